/*
 * Implements Parcelable.Creator over a type index fixed at construction: createFromParcel and
 * newArray both switch on it, and any index other than 29 throws IllegalArgumentException.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import photo.Photo;
import photo.PhotoData;

/**
 * Creator for parcelable types chosen by an index; 29 reads a PhotoData as its writeToParcel wrote
 * it: id, photo, clearPhoto.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int type;

    public IndexedCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 29:
                // Java evaluates constructor arguments left to right, and that ordering is what
                // keeps the three reads matching the stream's order.
                return new PhotoData(parcel.readString(), Photo.CREATOR.createFromParcel(parcel),
                        Photo.CREATOR.createFromParcel(parcel));
            default:
                throw new IllegalArgumentException("No parcelable type " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 29:
                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // expects.
                return new PhotoData[size];
            default:
                throw new IllegalArgumentException("No parcelable type " + this.type);
        }
    }
}
