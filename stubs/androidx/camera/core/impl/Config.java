// Stand-in for CameraX's Config: a read-only set of typed options.
package androidx.camera.core.impl;

public interface Config {
    /** A typed option key, equal by id. */
    final class Option<T> {
        private final String id;
        private final Class<?> valueClass;

        private Option(String id, Class<?> valueClass) {
            this.id = id;
            this.valueClass = valueClass;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id, valueClass);
        }

        public String getId() { return id; }

        public Class<?> getValueClass() { return valueClass; }

        @Override
        public boolean equals(Object o) {
            // Equal by id alone in this stub; in CameraX an option is an AutoValue that also
            // compares its value class and token.
            return o instanceof Option && id.equals(((Option<?>) o).id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            return "Option{id=" + id + "}";
        }
    }

    boolean containsOption(Option<?> id);

    /** Throws IllegalArgumentException when the option is not set. */
    <T> T retrieveOption(Option<T> id);
}
