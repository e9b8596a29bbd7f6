package filters;

import android.os.Parcelable;

import app.filter.storage.GpsFilter;

/**
 * One condition a saved location must meet to be listed; kept in the saved state as a parcelable.
 */
public sealed interface Filter extends Parcelable, GpsFilter.Data
        permits MeterRange, AccuracyNone, AccuracyUnknown, ApiNameHolder, DateRange {
}
