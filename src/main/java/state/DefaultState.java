package state;

/** A fresh state, made anew each time one is asked for. */
public final class DefaultState {
}
