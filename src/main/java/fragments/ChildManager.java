package fragments;

import app.config.state.ConfigurableHolder;

/** The manager of a fragment's child fragments. */
public final class ChildManager {
    /** Added and active child fragments and their saved state (a kind 11 holder). */
    public final ConfigurableHolder fragmentStore = new ConfigurableHolder(11);
}
