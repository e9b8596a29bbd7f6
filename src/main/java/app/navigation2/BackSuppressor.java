package app.navigation2;

import androidx.activity.OnBackPressedCallback;

/** Takes the back presses of a screen while it is added, so they neither pop nor close it. */
public final class BackSuppressor extends OnBackPressedCallback {

    public BackSuppressor() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
        // Taking the press is the whole job: the dispatcher then passes it to no one else.
    }
}
