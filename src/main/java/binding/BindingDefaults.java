/*
 * Holds one shared data binding mapper, made once when the class loads, for binding the app's
 * layouts.
 */
package binding;

import androidx.databinding.DataBinderMapperImpl;

/**
 * The mapper the app's layouts are bound with.
 */
public final class BindingDefaults {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private BindingDefaults() {
    }
}
