/*
 * Parcelable outcome of a dialog, stored under baseDialogAction when the dialog closes.
 */
package app.dialog;

import android.os.Parcelable;

public interface DialogAction extends Parcelable {}
