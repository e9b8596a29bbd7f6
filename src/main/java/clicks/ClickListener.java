/*
 * Handles clicks for one kind fixed at construction, against a target that must be a
 * DialogFragment for kind 1.
 */
package clicks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click handler of a dialog's own buttons; kind 1 is the close button, which dismisses the dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 1) {
            ((DialogFragment) this.target).dismiss();
            return;
        }
        // Any other kind fails at click time rather than at construction.
        throw new IllegalStateException("Unknown kind " + this.kind);
    }
}
