/*
 * DOM building blocks used by the GPX and KML export and import. childElements finds elements to
 * read; addTextElement and addChildElement build nested output; execute turns each single-entry
 * read into a success or failure value rather than letting the error escape.
 */
package helpers;

import app.fileimport.LocationEntry;
import app.fileimport.LocationFailure;
import app.fileimport.LocationResult2;
import app.fileimport.LocationSuccess;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers of the locations' GPX and KML export and import: building and walking XML
 * elements, and reading one entry.
 */
public final class LocationXml {
    private LocationXml() {
    }

    /**
     * The element children of [parent] named [name]; with [deep] every descendant of that name in
     * document order, otherwise only the direct children.
     */
    public static Iterable<Element> childElements(Element parent, String name, boolean deep) {
        List<Element> elements = new ArrayList<>();
        if (deep) {
            // getElementsByTagName searches the whole subtree, not only the children, and its live
            // NodeList is copied into a list in document order.
            NodeList nodes = parent.getElementsByTagName(name);
            for (int i = 0; i < nodes.getLength(); i++) {
                elements.add((Element) nodes.item(i));
            }
        } else {
            // Walking the siblings keeps only direct children and skips text and comment nodes;
            // getNodeName is the qualified name, so a prefixed tag such as gpx:trk matches only
            // that exact string.
            for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element && name.equals(child.getNodeName())) {
                    elements.add((Element) child);
                }
            }
        }
        return elements;
    }

    /** Reads one entry with [reader]: LocationSuccess with the entry, or LocationFailure with what it threw. */
    public static LocationResult2 execute(Function0 reader) {
        // Catching Throwable puts errors as well as exceptions from reader into a LocationFailure;
        // a result that is not a LocationEntry lands there too, as a ClassCastException from the
        // cast.
        try {
            return new LocationSuccess((LocationEntry) reader.invoke());
        } catch (Throwable error) {
            return new LocationFailure(error);
        }
    }

    /** Appends a child element [name] holding [text] to [parent] and returns it. */
    public static Element addTextElement(Element parent, String name, String text) {
        // An element must belong to the document it joins, so the parent's owner document creates
        // it.
        Element child = parent.getOwnerDocument().createElement(name);
        child.setTextContent(text);
        parent.appendChild(child);
        return child;
    }

    /** The same as addTextElement: a child element [name] holding [text]. */
    public static Element setChildText(Element parent, String name, String text) {
        return addTextElement(parent, name, text);
    }

    /** Appends a child element [name] to [parent], lets [builder] fill it, and returns it. */
    public static Element addChildElement(Element parent, String name, Function1 builder) {
        // The child is attached before builder runs, so the builder already finds it inside
        // parent.
        Element child = parent.getOwnerDocument().createElement(name);
        parent.appendChild(child);
        builder.invoke(child);
        return child;
    }

    /** Sets the attribute [name] of [element] to [value]. */
    public static void setAttribute(Element element, String name, String value) {
        element.setAttribute(name, value);
    }
}
