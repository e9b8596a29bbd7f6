package serialization;

import app.model.parcel.TextPhoto;

/**
 * The text-photo library's state as the saved list hands it on to its presenter.
 */
public interface ParcelSerializer extends TextPhoto {
}
