package app.export;

import app.config.state.ConfigurableHolder;
import app.fileimport.LocationEntry;
import app.geometry.CrashLogger;
import app.media.FileRepository;

import common.Intrinsics;

import java.util.UUID;

public final class LocationExporter {
    public final ConfigurableHolder repository;
    public final FileRepository fileManager;

    public LocationExporter(ConfigurableHolder configurableHolder, FileRepository fileRepository) {
        Intrinsics.checkNotNullParameter(fileRepository, "fileManager");
        this.repository = configurableHolder;
        this.fileManager = fileRepository;
    }

    /**
     * The description of the entry as its share text, built from the entry as a location under a
     * fresh random UUID.
     */
    public final String describe(LocationEntry locationEntry) {
        Intrinsics.checkNotNullParameter(locationEntry, "exportData");
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return this.repository.formatLocation(CrashLogger.toLocationDetail(locationEntry, string)).description;
    }
}
