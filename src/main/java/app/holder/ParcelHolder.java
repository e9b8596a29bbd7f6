/*
 * Holds an Analytics object, exposed through its UserDataProvider type as the parcel field.
 */
package app.holder;

import dispatch.UserDataProvider;

import dispatch.Analytics;

public final class ParcelHolder {
    public final UserDataProvider parcel;

    public ParcelHolder(Analytics analytics) {
        this.parcel = analytics;
    }
}
