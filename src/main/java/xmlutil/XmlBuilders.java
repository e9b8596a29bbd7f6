/*
 * Both methods pass their arguments straight to helpers.LocationXml and return the element it
 * returns. They hold no state, so calls can come in any order and nest freely inside a builder.
 */
package xmlutil;

import kotlin.jvm.functions.Function1;

import org.w3c.dom.Element;

/** Builders of XML documents. */
public final class XmlBuilders {
    private XmlBuilders() {
    }

    /** Appends a child element name holding the text value to parent. */
    public static Element putValue(Element parent, String name, String value) {
        return helpers.LocationXml.addTextElement(parent, name, value);
    }

    /** Appends a child element name to parent and lets builder fill it. */
    public static Element putChild(Element parent, String name, Function1 builder) {
        return helpers.LocationXml.addChildElement(parent, name, builder);
    }
}
