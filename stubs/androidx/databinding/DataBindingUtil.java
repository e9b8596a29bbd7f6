// Stand-in for the data binding runtime's DataBindingUtil: inflates a layout and makes its binding through the app's root mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    /** The app's generated root mapper, androidx.databinding.DataBinderMapperImpl, or the library's alone without one. */
    public static final DataBinderMapper sMapper = loadMapper();

    private DataBindingUtil() {}

    private static DataBinderMapper loadMapper() {
        try {
            return (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            MergedDataBinderMapper mapper = new MergedDataBinderMapper();
            mapper.addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            return mapper;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("unable to make the data binding mapper", e);
        }
    }

    /**
     * This stub passes null where the real runtime passes its default binding component.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) {
            // This stub never uses bindingComponent; the real runtime hands it to the mapper along
            // with the view and layout id.
            return (T) sMapper.getDataBinder(view, layoutId);
        }
        // Attached: the layout's views are the children added after startChildren.
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return (T) sMapper.getDataBinder(parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) views[i] = parent.getChildAt(i + startChildren);
        return (T) sMapper.getDataBinderForViews(views, layoutId);
    }
}
