/*
 * Static JSON string writer; appendQuoted adds to the caller's builder rather than returning a new
 * string.
 */
package strings;

/** Writing strings as JSON text. */
public final class JsonStrings {

    private JsonStrings() {
    }

    /**
     * Appends [value] as a JSON string literal: in double quotes, with quotes, backslashes and
     * control characters escaped.
     */
    public static void appendQuoted(StringBuilder sb, String value) {
        sb.append('"');
        // value must not be null. Each UTF-16 unit is handled alone, and surrogate pairs pass
        // through intact because both of their units are at least 0x20.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        sb.append('"');
    }
}
