/*
 * Holds the main dispatcher, looked up once when the class is first loaded.
 */
package ch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher, as kotlinx's main dispatcher loader provides it. */
public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o_2() {
    }
}
