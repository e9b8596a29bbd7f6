/*
 * Its only constructor is private, so callers can pass only null for it.
 */
package markers;

/**
 * Type of the unused argument that tells a marker constructor apart from the others.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
