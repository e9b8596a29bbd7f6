package androidx.databinding;

/**
 * The app's data binding mapper: the mapper of the app's own layouts together with the mappers
 * they list as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.quanoria.android.apps.gps.altitude.elevation.DataBinderMapperImpl());
    }
}
