package fragments;

import app.fragment.DrawStateActivity;

/** Base of the activities that show ads full screen; they report when they are fully drawn. */
public abstract class AdActivity extends DrawStateActivity {
}
