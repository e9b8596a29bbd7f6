package fragments;

import app.fragment.ConfigValue;

/** Base of the activities that show ads full screen; they report when they are fully drawn. */
public abstract class AdActivity extends ConfigValue {
}
