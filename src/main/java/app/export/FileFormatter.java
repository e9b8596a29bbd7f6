/*
 * A contract for building share intents: one for a location's photo file, one for the location
 * itself, and one for several files with the same MIME type.
 */
package app.export;

import android.content.Intent;

import app.location3.LocationInfo;

import java.io.File;
import java.util.List;

/**
 * Builds the chooser intents that share a saved location or its photo.
 */
public interface FileFormatter {
    Intent createPhotoIntent(LocationInfo locationInfo, File file);

    Intent createLocationIntent(LocationInfo locationInfo);

    /** Shares the files, all of the given MIME type. */
    Intent createShareFilesIntent(String mimeType, List<File> files);
}
