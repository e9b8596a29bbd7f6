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
     * Saves the entry under a fresh random UUID and returns the resulting path, so equal entries
     * still get different identifiers.
     */
    public final String saveExport(LocationEntry locationEntry) {
        Intrinsics.checkNotNullParameter(locationEntry, "exportData");
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return this.repository.toLocationResult(CrashLogger.toLocationDetail(locationEntry, string)).path;
    }
}
