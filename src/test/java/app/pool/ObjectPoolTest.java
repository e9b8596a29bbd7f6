/*
 * Checks ObjectPool's contract: released objects come back last in, first out, a full pool refuses
 * more, an empty pool answers null, releasing one instance twice throws IllegalStateException, and
 * constructing with (0, 0) throws IllegalArgumentException.
 */
package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectPoolTest {

    @Test
    public void acquiresLastReleasedFirstAndRefusesWhenFull() {
        ObjectPool pool = new ObjectPool(2, 1);
        Object a = new Object();
        Object b = new Object();
        assertTrue(pool.release(a));
        assertTrue(pool.release(b));
        // A pool built with 2 already holds a and b, so this third release returns false and the
        // object is not kept.
        assertFalse(pool.release(new Object()));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void asyncPoolRejectsAnInstanceAlreadyPooled() {
        ObjectPool pool = new ObjectPool(3, 1);
        Object a = new Object();
        pool.release(a);
        assertThrows(IllegalStateException.class, () -> pool.release(a));
    }

    @Test
    public void rejectsANonPositiveSize() {
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0, 0));
    }
}
