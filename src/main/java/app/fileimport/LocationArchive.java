/*
 * Imports and exports location entries through a zip archive. read opens the zip, decodes
 * locations.json as a JSON array and turns each element into a LocationSuccess or LocationFailure,
 * so a bad element becomes a failure in the list rather than ending the read. For each decoded
 * entry, extractPhoto copies the referenced photo out of the zip into a new file from the
 * exporter's file manager, and the entry is rewritten to point at that file. write goes the other
 * way: writeEntry stores each photo file in the zip, the entry is encoded with the archive names,
 * and locations.json is written after all photos. Errors opening or reading the archive itself
 * leave read through rethrow.
 */
package app.fileimport;

import app.export.LocationExporter;
import app.export.JsonFormats;
import app.media.MediaFileManager;
import kotlin.io.CloseableKt;
import collections.CollectionHelpers;
import kotlin.Result.Failure;
import core.ImportResult;
import kotlin.io.FilesKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import json.JsonElements;
import kotlinx.serialization.json.Json;
import jsonsetup.JsonBuilder;
import common.CommonUtils;
import common.Intrinsics;
import strings.HashUtils;
import kotlin.text.Charsets;
import kotlin.io.TextStreamsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Reads and writes a zip holding locations.json, a JSON array of location entries, plus the photo
 * and clear photo files those entries point to.
 */
public final class LocationArchive implements ArchiveStore {

    /**
     * Supplies the file manager that extractPhoto uses to create the destination file for each
     * extracted photo.
     */
    public final LocationExporter settings;
    /**
     * read and write both use this entry name, so an archive written here can be read back here.
     */
    public final String locationsFileName = "locations.json";
    /**
     * One Json instance, built from JsonFormats.JSON_CONFIG, decodes in read and encodes in write.
     */
    public final Json json = JsonBuilder.build(JsonFormats.JSON_CONFIG);

    public LocationArchive(LocationExporter settings) {
        this.settings = settings;
    }

    /**
     * Returns one result per array element, in array order. A missing or malformed locations.json,
     * a root that is not an array, or an unreadable zip ends the whole call with the original
     * exception. A failure inside a single element becomes a LocationFailure instead.
     */
    @Override
    public List<LocationResult2> read(File file) {
        try {
            ZipFile zipFile = new ZipFile(file);
            // Recording the body's error lets closeFinally attach a failure from close as
            // suppressed instead of replacing the original error.
            Throwable zipError = null;
            try {
                ZipEntry locationsJsonEntry = zipFile.getEntry(locationsFileName);
                // Text is read as UTF-8, the same charset write uses for locations.json.
                InputStreamReader reader = new InputStreamReader(zipFile.getInputStream(locationsJsonEntry), Charsets.UTF_8);
                Throwable readerError = null;
                try {
                    String text = TextStreamsKt.readText(reader);
                    // The text is decoded as a generic element first, so the root type can be
                    // checked before each element is decoded on its own.
                    JsonElement jsonElement = (JsonElement) json.decodeFromString(JsonElementSerializer.INSTANCE, text);
                    JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
                    if (jsonArray == null) {
                        // The root of locations.json has to be an array
                        JsonElements.error("JsonArray", jsonElement);
                        throw null;
                    }
                    List arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(jsonArray, 10));
                    Iterator it = jsonArray.iterator();
                    while (it.hasNext()) {
                        JsonElement item = (JsonElement) it.next();
                        Object result;
                        // This try is per element: a decode error or a failed photo extraction for
                        // one entry does not stop the entries after it.
                        try {
                            LocationEntry locationEntry = (LocationEntry) json.decodeFromJsonElement(LocationEntry.Companion.serializer(), item);
                            // Photo and clear photo paths are swapped for paths of the files extracted
                            // from the zip, so the entry no longer refers to paths inside the
                            // archive.
                            result = LocationEntry.copyWithPhotoPaths(
                                    locationEntry,
                                    extractPhoto(zipFile, locationEntry, locationEntry.photoPath),
                                    extractPhoto(zipFile, locationEntry, locationEntry.clearPhotoPath)
                            );
                        } catch (Throwable t) {
                            // The caught throwable becomes a failure value, so the checks below
                            // can treat both outcomes as one result.
                            result = CommonUtils.wrapException(t);
                        }
                        // Only a value that is not a failure is a rewritten entry, and only that
                        // value is wrapped as a success.
                        if (!(result instanceof Failure)) {
                            result = new LocationSuccess((LocationEntry) result);
                        }
                        // A captured failure is turned into a LocationFailure carrying its
                        // exception, so what is added below is a LocationResult2.
                        Throwable exception = ImportResult.exceptionOrNull(result);
                        if (exception != null) {
                            result = new LocationFailure(exception);
                        }
                        arrayList.add((LocationResult2) result);
                    }
                    // Returning from inside the try still runs both finally blocks, closing the
                    // reader and then the zip before the list reaches the caller.
                    return (List<LocationResult2>) arrayList;
                } catch (Throwable t) {
                    readerError = t;
                    // The error is rethrown after it is recorded, so the finally block closes the
                    // reader with it as the cause.
                    throw t;
                } finally {
                    CloseableKt.closeFinally(reader, readerError);
                }
            } catch (Throwable t) {
                zipError = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(zipFile, zipError);
            }
        } catch (Throwable t) {
            // The original throwable, checked IOException included, reaches the caller unwrapped,
            // though read declares no checked exception.
            throw rethrow(t);
        }
    }

    /**
     * Stores photo entries first and locations.json last. Each entry's photo is written before its
     * clear photo. A null path gets no zip entry and stays null in the encoded JSON. An entry name
     * is built from "files", File.pathSeparator and the file name, so two photos in different
     * folders with the same file name produce the same name, which ZipOutputStream rejects with a
     * ZipException.
     */
    @Override
    public void write(File file, ArrayList locationEntries) throws IOException {
        ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(file));
        Throwable error = null;
        try {
            // Encoded elements are collected in input order, so locations.json lists entries in
            // the order of locationEntries.
            ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(locationEntries, 10));
            for (LocationEntry locationEntry : (Iterable<LocationEntry>) locationEntries) {
                LocationEntry copy = LocationEntry.copyWithPhotoPaths(locationEntry, writeEntry(zipOutputStream, locationEntry.photoPath), writeEntry(zipOutputStream, locationEntry.clearPhotoPath));
                arrayList.add(json.encodeToJsonElement(LocationEntry.Companion.serializer(), copy));
            }
            JsonArray jsonArray = new JsonArray(arrayList);
            ZipEntry out = new ZipEntry(locationsFileName);
            // The JSON entry follows every photo entry, because the archive names it holds are
            // known only after writeEntry has run for each entry.
            zipOutputStream.putNextEntry(out);
            String string = json.encodeToString(JsonArray.Companion.serializer(), jsonArray);
            // UTF-8 here matches the charset read uses for locations.json.
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            zipOutputStream.write(bytes);
            zipOutputStream.closeEntry();
        } catch (Throwable t) {
            error = t;
            throw t;
        } finally {
            // Closing the stream finishes the archive. A close failure after an earlier error is
            // attached to that error rather than replacing it.
            CloseableKt.closeFinally(zipOutputStream, error);
        }
    }

    /**
     * Returns null for a null path without touching the zip. Otherwise it creates a new jpg output
     * file keyed on the entry's save date, copies the zip entry named by str into it and returns
     * that file's path. When the entry has no save date, an instant built by
     * HashUtils.parseInstant is used instead.
     */
    public String extractPhoto(ZipFile zipFile, LocationEntry locationEntry, String str) throws IOException {
        if (str == null) return null;

        LocationExporter exportSettings = settings;

        kotlinx.datetime.Instant instant = locationEntry.saveDate;
        if (instant == null) {
            instant = new kotlinx.datetime.Instant(HashUtils.parseInstant("instant(...)"));
        }

        // Every extracted file gets a jpg extension, the clear photo included.
        Serializable file = ((MediaFileManager) exportSettings.fileManager).createOutputFile(instant, "jpg");
        // The value from createOutputFile is passed to throwOnFailure before it is cast to File,
        // and it is opened only after that call returns.
        CommonUtils.throwOnFailure(file);
        FileOutputStream fileOutputStream = new FileOutputStream((File) file);
        Throwable outputError = null;
        try {
            InputStream inputStream = zipFile.getInputStream(zipFile.getEntry(str));
            Throwable inputError = null;
            try {
                // A null stream from the zip fails here, before any bytes are copied. The output
                // file already exists at this point.
                Intrinsics.checkNotNull(inputStream);
                CommonUtils.copyStream(inputStream, fileOutputStream);
            } catch (Throwable t) {
                inputError = t;
                throw t;
            } finally {
                // The input stream is closed before the output stream, because the finally blocks
                // run inner first.
                CloseableKt.closeFinally(inputStream, inputError);
            }
        } catch (Throwable t) {
            outputError = t;
            throw t;
        } finally {
            CloseableKt.closeFinally(fileOutputStream, outputError);
        }
        // read puts this path into the rewritten entry, so the entry points at the extracted copy
        // and not at the archive name.
        return ((File) file).getPath();
    }

    /**
     * Returns null for a null path and writes nothing. Otherwise it opens a new zip entry, reads
     * the whole file into memory, writes it and returns the entry name. A missing or unreadable
     * file throws an IOException from readBytes after the entry has been opened. write's finally
     * block then closes the stream.
     */
    public static String writeEntry(ZipOutputStream zipOutputStream, String str) throws IOException {
        if (str == null) {
            return null;
        }
        File file = new File(str);
        String str2 = HashUtils.concat("files", File.pathSeparator, file.getName());
        ZipEntry out = new ZipEntry(str2);
        zipOutputStream.putNextEntry(out);
        byte[] bytes = FilesKt.readBytes(file);
        zipOutputStream.write(bytes);
        zipOutputStream.closeEntry();
        return str2;
    }

    // Throws any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at run time and the same throwable object is
        // thrown. The RuntimeException return type lets callers write throw rethrow(t) to end a
        // branch.
        throw (T) thrown;
    }
}
