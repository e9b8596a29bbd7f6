package coroutines;

import kotlinx.coroutines.CoroutineScope;

/** Scope in which a store runs its reads and writes; cancelling it closes the store. */
public interface TaskScope extends CoroutineScope {
}
