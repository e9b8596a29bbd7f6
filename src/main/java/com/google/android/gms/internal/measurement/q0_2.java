/*
 * Has two unrelated jobs. As a ResultConverter it passes each Integer through unchanged, and its
 * static helpers prepare and write XML. e drops characters an XML 1.0 document cannot hold. i
 * builds a DOM with one named root, lets the caller fill it, and then serializes it to a file.
 */
package com.google.android.gms.internal.measurement;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import kotlin.jvm.functions.Function1;
import s0.ResultConverter;

/** Hands on the request id of a sent wearable message; {@link #c} is the shared converter. */
public final class q0_2 implements ResultConverter<Integer, Integer> {
    public static final q0_2 c = new q0_2();

    public q0_2() {
    }

    @Override
    public Integer a(Integer requestId) {
        // Returns the same object, so null stays null.
        return requestId;
    }

    /**
     * The text without the characters that XML 1.0 cannot hold (control characters other than tab,
     * line feed and carriage return, lone surrogates, U+FFFE and U+FFFF); the DOM writer escapes
     * the rest itself.
     */
    public static String e(String text) {
        StringBuilder valid = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A high surrogate followed by a low one is kept as a pair. ++i steps past the low
            // half so it is not tested again as a lone surrogate.
            if (Character.isHighSurrogate(c) && i + 1 < text.length() && Character.isLowSurrogate(text.charAt(i + 1))) {
                valid.append(c).append(text.charAt(++i));
            } else if (c == '\t' || c == '\n' || c == '\r' || (c >= 0x20 && c < 0xD800) || (c > 0xDFFF && c < 0xFFFE)) {
                valid.append(c);
            }
        }
        return valid.toString();
    }

    /** Writes an XML document to the file: a root element of the given name that fill completes. */
    public static void i(File file, String rootName, Function1 fill) throws ParserConfigurationException, TransformerException {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = document.createElement(rootName);
        // The root is attached before fill runs, so fill can reach the document through
        // root.getOwnerDocument().
        document.appendChild(root);
        fill.invoke(root);
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        // This runs only after fill returns; if fill throws, nothing is written to the file.
        transformer.transform(new DOMSource(document), new StreamResult(file));
    }
}
