/*
 * A static wrapper over Html.fromHtml; the private constructor blocks instances, and the
 * two-argument form needs API level 24 or higher.
 */
package text;

import android.text.Html;
import android.text.Spanned;

/**
 * HTML to styled text, for the remote message screen.
 */
public final class HtmlParser {
    private HtmlParser() {
    }

    /**
     * The styled text of source; flags are those of Html.fromHtml (63 is FROM_HTML_MODE_COMPACT).
     */
    public static Spanned parse(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
