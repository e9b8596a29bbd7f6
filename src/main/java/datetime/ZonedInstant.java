/*
 * Wraps a LocalDateTime as a value type whose equality, hash and text all come from the wrapped
 * value.
 */
package datetime;

import java.time.LocalDateTime;

/**
 * An instant as the local date and time of the time zone it was placed in.
 */
public final class ZonedInstant {
    public final LocalDateTime value;

    public ZonedInstant(LocalDateTime value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without touching value.
        return other instanceof ZonedInstant && value.equals(((ZonedInstant) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
