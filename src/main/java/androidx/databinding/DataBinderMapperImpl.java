/*
 * Gathers the data binding mappers of the app and its library modules into one merged mapper, so a
 * layout from any of those modules resolves through this single instance.
 */
package androidx.databinding;

/**
 * The app's data binding mapper: the mappers of the app's layouts and of each library module's
 * layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        // Each module's mapper is added once here. A module left out of this list gets no binding
        // lookup through this class.
        addMapper(new com.quanoria.android.apps.gps.altitude.elevation.DataBinderMapperImpl());
        addMapper(new com.quanoria.android.apps.gps.connection.guide.lib.android.DataBinderMapperImpl());
        addMapper(new com.quanoria.android.apps.gps.filter.lib.android.DataBinderMapperImpl());
        addMapper(new com.quanoria.android.apps.photo.explorer.lib.android.DataBinderMapperImpl());
        addMapper(new com.quanoria.android.apps.text.photo.lib.android.DataBinderMapperImpl());
        addMapper(new com.quanoria.android.apps.tutorial.lib.android.DataBinderMapperImpl());
    }
}
