// Stand-in for the data binding runtime's DataBinderMapper: makes the binding of a layout, as the generated mappers here call it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding of the inflated layout, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The binding of a merge layout inflated as several views, or null. */
    public abstract ViewDataBinding getDataBinderForViews(View[] views, int layoutId);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
