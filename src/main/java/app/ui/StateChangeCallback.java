package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Told true when one of the style screens (editor or preview) is shown, false for any other
 * destination.
 */
public interface StateChangeCallback extends Function1 {
}
