/*
 * Immutable value for one remote message, serializable so it can travel in a screen's arguments.
 * Equality, hash and text use only the six constructor fields; dismissOnBack is derived from
 * persistent, so leaving it out changes no result.
 */
package app.remote;

import java.io.Serializable;
import java.util.Objects;

/**
 * A message from the remote config to show once over the app (or every time when persistent),
 * with a button that opens url. Passed to the message screen in its arguments.
 */
public final class RemoteMessageConfig implements Serializable {
    public final String id;
    public final String title;
    public final String description;
    public final String buttonText;
    public final String url;
    public final boolean persistent;
    /**
     * A persistent message stays until its button is used, so only other messages close on back.
     */
    public final boolean dismissOnBack;

    public RemoteMessageConfig(String id, String title, String description, String buttonText, String url, boolean persistent) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.url = url;
        this.persistent = persistent;
        this.dismissOnBack = !persistent;
    }

    @Override
    public String toString() {
        return "RemoteMessageConfig(id=" + id + ", title=" + title + ", description=" + description + ", buttonText=" + buttonText + ", url=" + url + ", persistent=" + persistent + ")";
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields and boxes persistent, covering the same fields as
        // equals, so equal configs hash alike.
        return Objects.hash(id, title, description, buttonText, url, persistent);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(other instanceof RemoteMessageConfig)) {
            return false;
        }
        RemoteMessageConfig that = (RemoteMessageConfig) other;
        // Objects.equals treats two null strings as equal, so messages that lack the same fields
        // still compare equal.
        return persistent == that.persistent && Objects.equals(id, that.id) && Objects.equals(title, that.title)
                && Objects.equals(description, that.description) && Objects.equals(buttonText, that.buttonText)
                && Objects.equals(url, that.url);
    }
}
