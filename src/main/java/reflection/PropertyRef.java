package reflection;

import kotlin.reflect.KProperty;

/** The delegated property that a property delegate is asked for. */
public interface PropertyRef<V> extends KProperty<V> {
}
