/*
 * Converts between location entries and a semicolon-separated UTF-8 text file, going through
 * kotlinx JSON objects in both directions. read splits each non-blank line on ';', uses the
 * leading row of the result as column names, builds one JsonObject per remaining row keyed by
 * those names, and decodes each with the shared json instance into a LocationSuccess or
 * LocationFailure. write encodes the entries into a JSON array, uses the keys found across its
 * objects (minus three excluded ones) as columns, and writes a header line followed by one line
 * per entry. Because the same json field serves both methods, its configuration governs how cells
 * map to entry fields either way.
 */
package app.fileimport;

import app.watches.DispatchingLambda;

import com.google.android.gms.internal.ads.y01;

import app.export.ConfigurableLambda;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.Json;
import jsonsetup.JsonBuilder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class CsvImporter implements ArchiveStore {
    /**
     * Shared by read and write: read decodes each row's JsonObject with it and write encodes the
     * entries with it, so a change to its configuration affects both directions and must keep them
     * compatible.
     */
    public final Json json = JsonBuilder.build(ConfigurableLambda.jsonConfigurator);

    /**
     * Returns one result per data row; a row that fails to decode yields a LocationFailure instead
     * of aborting, while file errors, an empty file and a header without latitude or longitude are
     * thrown out of the method.
     */
    @Override
    public final List read(File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            Charset defaultCharset = Charsets.UTF_8;
            Intrinsics.checkNotNullParameter(defaultCharset, "charset");
            ArrayList lines = new ArrayList();
            DispatchingLambda callback = new DispatchingLambda(2, lines);
            // The reader is closed by closeFinally on both paths: after a failure, closing happens
            // before the original throwable is rethrown, and a failure while closing is attached
            // to it rather than replacing it; after success it is closed right after the loop.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), defaultCharset));
            try {
                // constrainOnce makes the line sequence single-use because it reads from the open
                // reader; each line is handed to callback, which was built over lines, and the
                // loop further down reads lines as Strings.
                Iterator it = SequencesKt.constrainOnce(TextStreamsKt.lineSequence(bufferedReader)).iterator();
                while (it.hasNext()) {
                    callback.accept(it.next());
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, th);
                }
            }
            CloseableKt.closeFinally(bufferedReader, null);
            ArrayList filteredSplit = new ArrayList();
            Iterator it2 = lines.iterator();
            while (it2.hasNext()) {
                String line = (String) it2.next();
                final List dataKeys;
                // Blank or whitespace-only lines are dropped entirely. Other lines are split on
                // every ';' with no quoting or escaping, and empty fields are kept, so "1.5;2.5;"
                // gives ["1.5", "2.5", ""].
                if (!StringsKt.isBlank(line)) {
                    dataKeys = StringsKt.split(line, new String[]{";"}, false, 0);
                } else {
                    dataKeys = null;
                }
                if (dataKeys != null) {
                    filteredSplit.add(dataKeys);
                }
            }
            ArrayList valuesList = dg.n_2.l0(filteredSplit);
            // The removed row serves as the header; if valuesList is empty, remove(0) throws
            // IndexOutOfBoundsException, which leaves the method through sneakyThrow.
            List keys = (List) valuesList.remove(0);
            // Column names are matched exactly and case-sensitively, so a header cell "Latitude"
            // or " latitude" fails here and the message becomes the IllegalArgumentException text.
            if (!keys.contains("latitude")) {
                final String message = "Keys has to contain latitude";
                throw new IllegalArgumentException(message.toString());
            }
            if (!keys.contains("longitude")) {
                final String message = "Keys has to contain longitude";
                throw new IllegalArgumentException(message.toString());
            }
            ArrayList jsonObjects = new ArrayList(CollectionsKt.collectionSizeOrDefault(valuesList, 10));
            Iterator it3 = valuesList.iterator();
            while (it3.hasNext()) {
                List values = (List) it3.next();
                // LinkedHashMap keeps header order. Iteration runs over keys, so cells past the
                // header's length are ignored, and a repeated header name keeps the value from its
                // last column because put replaces the earlier one.
                Map mutableMap = new LinkedHashMap();
                Iterator it4 = keys.iterator();
                int index = 0;
                while (it4.hasNext()) {
                    int nextIndex = index + 1;
                    // Guards against index overflow.
                    if (index < 0) {
                        y01.z();
                        throw null;
                    }
                    String key = (String) it4.next();
                    String cellValue = (String) dg.n_2.Y(index, values);
                    // A null or blank cell becomes JSON null: with header latitude;longitude;name
                    // the row "1.5;2.5; " gives {latitude:"1.5", longitude:"2.5", name:null}.
                    if (cellValue == null || StringsKt.isBlank(cellValue)) {
                        cellValue = null;
                    }
                    Intrinsics.checkNotNullParameter(key, "key");
                    // Non-null cells become string primitives, not numbers; turning "1.5" into a
                    // Double is left to the json decoder and its configuration.
                    JsonPrimitive element = JsonElementKt.JsonPrimitive(cellValue);
                    Intrinsics.checkNotNullParameter(element, "element");
                    JsonElement previous = (JsonElement) mutableMap.put(key, element);
                    index = nextIndex;
                }
                jsonObjects.add(new JsonObject(mutableMap));
            }
            ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonObjects, 10));
            Iterator it5 = jsonObjects.iterator();
            while (it5.hasNext()) {
                JsonElement jsonElement = (JsonElement) it5.next();
                JsonObject jsonObject = (JsonObject) jsonElement;
                Object decoded;
                // The cast sits inside the try, so a ClassCastException is captured like any
                // decode error.
                try {
                    decoded = (LocationEntry) json.decodeFromJsonElement(LocationEntry.Companion.serializer(), jsonObject);
                } catch (Throwable throwable) {
                    decoded = ResultKt.createFailure(throwable);
                }
                // Both outcomes are turned into LocationResult2 subtypes here, so each element
                // added to results is either a LocationSuccess holding the entry or a
                // LocationFailure holding the throwable.
                if (!(decoded instanceof Result.Failure)) {
                    LocationEntry exportData = (LocationEntry) decoded;
                    decoded = new LocationSuccess(exportData);
                }
                Throwable exceptionOrNull = decoded instanceof Result.Failure ? ((Result.Failure) decoded).exception : null;
                if (exceptionOrNull != null) {
                    decoded = new LocationFailure(exceptionOrNull);
                }
                results.add((LocationResult2) decoded);
            }
            return results;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the file's content with a header line of column names and one ';'-separated line
     * per entry, as UTF-8; the entries must be encodable with LocationEntry's serializer.
     */
    @Override
    public final void write(File file, ArrayList arrayList) {
        JsonElement encoded = json.encodeToJsonElement(new ArrayListSerializer(LocationEntry.Companion.serializer()), arrayList);
        JsonArray entriesDataArray;
        if (encoded instanceof JsonArray) {
            entriesDataArray = (JsonArray) encoded;
        } else {
            entriesDataArray = null;
        }
        // A non-array result is passed to getJsonArray, which throws IllegalArgumentException for
        // it.
        if (entriesDataArray == null) {
            JsonElementKt.getJsonArray(encoded);
            throw null;
        }
        ArrayList mapBuilder = new ArrayList(CollectionsKt.collectionSizeOrDefault(entriesDataArray, 10));
        Iterator it = entriesDataArray.iterator();
        while (it.hasNext()) {
            JsonElement entryElement = (JsonElement) it.next();
            // getJsonObject throws if an entry did not encode to a JSON object.
            mapBuilder.add(JsonElementKt.getJsonObject(entryElement));
        }
        ArrayList entriesDataKeys = new ArrayList();
        Iterator it2 = mapBuilder.iterator();
        while (it2.hasNext()) {
            Iterable rawValuesNames = ((JsonObject) it2.next()).keySet();
            dg.l_2.P(rawValuesNames, entriesDataKeys);
        }
        Set unexpectedKeys = dg.n_2.n0(entriesDataKeys);
        // These three keys are removed from the set the columns come from, so photoPath,
        // clearPhotoPath and additionalData are never written while the cloud photo names are
        // kept; keeping additionalData would also hand a possibly non-primitive value to
        // getJsonPrimitive below, which throws for objects and arrays.
        unexpectedKeys.remove("photoPath");
        unexpectedKeys.remove("clearPhotoPath");
        unexpectedKeys.remove("additionalData");
        List expectedKeys = dg.n_2.g0(unexpectedKeys);
        ArrayList valueList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mapBuilder, 10));
        Iterator it3 = mapBuilder.iterator();
        while (it3.hasNext()) {
            JsonObject entryDataObject = (JsonObject) it3.next();
            StringBuilder rawValuesJoin = new StringBuilder();
            Iterator it4 = expectedKeys.iterator();
            while (it4.hasNext()) {
                String key = (String) it4.next();
                JsonElement value = (JsonElement) entryDataObject.get(key);
                // An entry lacking a column key, or holding JSON null for it, gets an empty cell,
                // so each row has exactly one cell per column key.
                String rawValue = "";
                if (value != null) {
                    JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(value);
                    String content = primitive instanceof JsonNull ? null : primitive.getContent();
                    if (content != null) {
                        rawValue = content;
                    }
                }
                // Newlines become spaces and ';' becomes ',' so a value cannot break its row or
                // add columns when read back: "a;b\nc" is written as "a,b c".
                String rawValuesValue = StringsKt.replace(rawValue, "\n", " ", false);
                String rawValuesSafeValue = StringsKt.replace(rawValuesValue, ";", ",", false);
                String rawValuesSeparatedValue = rawValuesSafeValue.concat(";");
                rawValuesJoin.append(rawValuesSeparatedValue);
            }
            // Drops the ';' appended after the last cell; with no column keys the builder would be
            // empty and this call would throw StringIndexOutOfBoundsException.
            rawValuesJoin.deleteCharAt(rawValuesJoin.length() - 1);
            String rawValuesRow = rawValuesJoin.toString();
            Intrinsics.checkNotNullExpressionValue(rawValuesRow, "toString(...)");
            valueList.add(rawValuesRow);
        }
        // Header cells are joined with ';' and rows with '\n', with a single '\n' between the
        // header and the first row.
        String rawValues = dg.n_2.a0((Iterable) expectedKeys, ";", null, null, null, 62) + "\n" + dg.n_2.a0(valueList, "\n", null, null, null, 62);
        Intrinsics.checkNotNullExpressionValue(rawValues, "toString(...)");
        Charset desiredCharset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(desiredCharset, "charset");
        // UTF-8 matches the charset read uses, so a written file reads back with the same text.
        byte[] rawBytes = rawValues.getBytes(desiredCharset);
        Intrinsics.checkNotNullExpressionValue(rawBytes, "getBytes(...)");
        // writeBytes replaces any existing content of file rather than appending.
        FilesKt.writeBytes(file, rawBytes);
    }

    // Rethrows checked exceptions (such as FileNotFoundException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
