package app.export;

import android.content.Intent;

import app.location3.LocationInfo;

import java.io.File;

/**
 * Builds the chooser intents that share a saved location or its photo.
 */
public interface FileFormatter {
    Intent createPhotoIntent(LocationInfo locationInfo, File file);

    Intent createLocationIntent(LocationInfo locationInfo);
}
