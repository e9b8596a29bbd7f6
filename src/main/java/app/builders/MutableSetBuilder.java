package app.builders;

import java.util.LinkedHashSet;

/**
 * A set filled step by step that keeps insertion order.
 */
public final class MutableSetBuilder<E> extends LinkedHashSet<E> {
}
