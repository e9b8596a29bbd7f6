/*
 * Static forwarder to DataBindingUtil.inflate. The component may be null to use the default
 * binding component, and when attachToParent is true the inflated root is added to parent.
 */
package h2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Data-binding helpers. */
public final class g_2 {
    private g_2() {
    }

    /** Inflates the layout and returns its binding. */
    public static ViewDataBinding P0(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component);
    }
}
