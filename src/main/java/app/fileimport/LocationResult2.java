package app.fileimport;

/**
 * What reading one location from an imported file gave: LocationSuccess with a whole entry,
 * PartialExportResult with only its essential fields, or LocationFailure with the error.
 */
public sealed interface LocationResult2 permits LocationSuccess, PartialExportResult, LocationFailure {
}
