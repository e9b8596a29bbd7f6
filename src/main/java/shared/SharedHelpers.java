/*
 * Gives parsers small lookups over W3C DOM nodes, each built on the one before. The require forms
 * turn absence into IllegalArgumentException, naming the missing piece and its parent. launch only
 * forwards its arguments.
 */
package shared;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Readers of XML nodes, and the coroutine launcher that Java callers use. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** The first child element of node named name, or null. */
    public static Node findChild(Node node, String name) {
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // Only direct element children count, with an exact, case-sensitive name match; text
            // nodes, comments and grandchildren are skipped.
            if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName())) {
                return child;
            }
        }
        return null;
    }

    /** The text of the child element of node named name, or null when there is no such child. */
    public static String findChildText(Node node, String name) {
        Node child = findChild(node, name);
        // getTextContent joins the text of all descendants, so a child with nested elements
        // returns their combined text.
        return child != null ? child.getTextContent() : null;
    }

    /** The text of the child element of node named name; the child must be there. */
    public static String requireChildText(Node node, String name) {
        String text = findChildText(node, name);
        // An empty child still passes, because only a missing child gives null.
        if (text == null) {
            throw new IllegalArgumentException("Missing element <" + name + "> in <" + node.getNodeName() + ">");
        }
        return text;
    }

    /** The value of the attribute name of node; the attribute must be there. */
    public static String requireAttribute(Node node, String name) {
        // hasAttribute comes first because getAttribute returns an empty string for a missing
        // attribute, which could not be told apart from an empty value.
        if (node instanceof Element && ((Element) node).hasAttribute(name)) {
            return ((Element) node).getAttribute(name);
        }
        throw new IllegalArgumentException("Missing attribute " + name + " in <" + node.getNodeName() + ">");
    }

    /** Launches block in scope; see util.Coroutines.launch for start and mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return util.Coroutines.launch(scope, context, start, block, mask);
    }
}
