package app.navigation2;

public final class InnerKey implements ConfigValue {
    public static final InnerKey INSTANCE = new InnerKey();

    /**
     * All InnerKey instances are equal, matching the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InnerKey) && true;
    }

    public int hashCode() {
        return 1100557976;
    }

    public String toString() {
        return "Inner";
    }
}
