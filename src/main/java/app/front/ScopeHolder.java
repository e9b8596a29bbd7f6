package app.front;

import common.y_2;
import kotlinx.coroutines.CoroutineScope;
import ch.o_2;
import java.util.Set;
import util.AppUtils;
import xg.e0_2;
import kotlinx.coroutines.Job;
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontViewModelImpl;

/**
 * The scope runs on the main thread (o_2.a); job starts null until one is launched, and listeners
 * holds the view models that the running job refreshes.
 */
public final class ScopeHolder {
    public final CoroutineScope scope;
    public Job job = null;
    public final Set<FrontViewModelImpl> listeners = AppUtils.createSet();

    public ScopeHolder() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = e0_2.a;
        this.scope = y_2.a(o_2.a);
    }
}
