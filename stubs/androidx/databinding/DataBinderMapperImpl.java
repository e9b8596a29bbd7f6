// Stand-in for the app's generated root mapper: the library mapper plus the app's own, found from the app's package.
package androidx.databinding;

import android.view.View;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private volatile boolean appMapperAdded;

    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }

    /** The app's mapper is <package>.DataBinderMapperImpl, the package being the one the first view runs in. */
    private void addAppMapper(View view) {
        if (!appMapperAdded) {
            appMapperAdded = true;
            addMapper(view.getContext().getPackageName() + ".DataBinderMapperImpl");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        addAppMapper(view);
        return super.getDataBinder(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        if (views.length > 0) addAppMapper(views[0]);
        return super.getDataBinderForViews(views, layoutId);
    }
}
