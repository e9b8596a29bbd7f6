package app.front;

import common.y_2;
import ch.d_2;
import ch.o_2;
import java.util.Set;
import util.AppUtils;
import xg.e0_2;
import xg.k1_2;

/**
 * The scope is built from o_2.a; job starts null until one is launched, and pending holds the
 * other jobs.
 */
public final class ScopeHolder {
    public final d_2 scope;
    public k1_2 job = null;
    public final Set<k1_2> pending = AppUtils.createSet();

    public ScopeHolder() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = e0_2.a;
        this.scope = y_2.a(o_2.a);
    }
}
