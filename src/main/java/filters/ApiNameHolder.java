/*
 * A text filter holding one query string, with value equality, so two holders of the same query
 * count as one filter in a set.
 */
package filters;

import android.os.Parcel;
import android.os.Parcelable;

import app.location3.LocationParcelCreator;

/**
 * Name, address or tags contain query.
 */
public final class ApiNameHolder implements Filter {
    public static final Parcelable.Creator<ApiNameHolder> CREATOR = new LocationParcelCreator(13);

    public final String query;

    public ApiNameHolder(String query) {
        this.query = query;
    }

    /** The phrase looked for. */
    public String getApiName() {
        return this.query;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the query is written, so it is this filter's whole parcel state.
        out.writeString(this.query);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ApiNameHolder))
            return false;
        // String.equals is case-sensitive, so "Oak" and "oak" are different filters.
        return this.query.equals(((ApiNameHolder) o).query);
    }

    @Override
    public int hashCode() {
        // Hashes the same string equals compares, so equal holders share a hash bucket.
        return this.query.hashCode();
    }

    @Override
    public String toString() {
        return "ApiNameHolder(query=" + this.query + ')';
    }
}
