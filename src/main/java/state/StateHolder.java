package state;

/** The one shared state of the analytics, handed out by {@link AnalyticsState#holder}. */
public final class StateHolder {
}
