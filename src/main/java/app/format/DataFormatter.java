/*
 * Only holds the Context passed to its constructor, in a public final field.
 */
package app.format;

import android.content.Context;

/** Turns stored values into the texts the dialogs show, from the app's resources. */
public final class DataFormatter {
    public final Context context;

    public DataFormatter(Context context) {
        this.context = context;
    }
}
