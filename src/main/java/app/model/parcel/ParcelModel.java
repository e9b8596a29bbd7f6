package app.model.parcel;

import serialization.ParcelSerializer;

/**
 * The text-photo library's state, one per process; ParcelModelHolder makes it on first use and the
 * components hand it to the main screen and the saved list, and it renders the saved photos.
 */
public final class ParcelModel extends PhotoTextRenderer implements ParcelSerializer {
}
