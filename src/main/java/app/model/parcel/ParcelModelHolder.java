/*
 * Gives the process a single ParcelModel, made on first access. Kotlin's default lazy is
 * synchronized, so concurrent first reads still create only one instance.
 */
package app.model.parcel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the one ParcelModel of the process.
 */
public final class ParcelModelHolder {
    /**
     * Made on the first read of its value.
     */
    public static final Lazy<ParcelModel> lazyInstance = LazyKt.lazy(ParcelModel::new);

    private ParcelModelHolder() {
    }
}
