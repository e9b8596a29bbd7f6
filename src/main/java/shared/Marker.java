/*
 * Carries a name and an int kind. The kind plays no part in the printed form, so name "END" prints
 * as <END>.
 */
package shared;

/** A named sentinel value, compared by identity; it prints as its name in angle brackets. */
public final class Marker {
    public final String name;
    public final int kind;

    public Marker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
