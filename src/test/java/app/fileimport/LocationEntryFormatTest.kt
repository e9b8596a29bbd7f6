/*
 * Round-trips LocationEntry through a Json instance built from JsonFormats.JSON_CONFIG, and checks
 * which keys decoding requires and which it tolerates.
 */
package app.fileimport

import app.export.JsonFormats
import jsonsetup.JsonBuilder
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class LocationEntryFormatTest {

    /**
     * The Json instance is built from the same configuration object the export code exposes, so
     * both tests read and write with it.
     */
    @Suppress("UNCHECKED_CAST")
    private val json = JsonBuilder.build(JsonFormats.JSON_CONFIG as (kotlinx.serialization.json.JsonBuilder) -> Unit)

    @Suppress("UNCHECKED_CAST")
    private val serializer = LocationEntry.Companion.serializer() as KSerializer<LocationEntry>

    @Test
    fun anExportedEntryReadsBackTheSame() {
        // Every field is set, including a JSON object of extras, so the round trip covers each
        // one.
        val entry = LocationEntry(
            46.5, 8.0, "Hut", "photos/hut.jpg", null, null, null,
            Instant.fromEpochMilliseconds(1_700_000_000_000), Instant.fromEpochMilliseconds(1_699_999_990_000),
            2100.5, 3.0, 2098.0, 5.0, "3920 Zermatt", "VS", "CH", "Bahnhofstrasse 1", "gps", 9, 7, "hike",
            buildJsonObject { put("note", JsonPrimitive("windy")) },
        )

        // Equality after encoding and then decoding shows that no field is lost or changed.
        assertEquals(entry, json.decodeFromString(serializer, json.encodeToString(serializer, entry)))
    }

    @Test
    fun anEntryNeedsOnlyItsPositionAndSkipsUnknownKeys() {
        // speed is tolerated while decoding, as the test name's unknown key. name is absent, so it
        // comes back null.
        val entry = json.decodeFromString(serializer, """{"latitude":1.5,"longitude":2.5,"speed":4}""")

        assertEquals(1.5, entry.latitude, 0.0)
        assertEquals(2.5, entry.longitude, 0.0)
        assertNull(entry.name)
        // Without latitude, decoding throws SerializationException, because the position is
        // required.
        assertThrows(SerializationException::class.java) {
            json.decodeFromString(serializer, """{"longitude":2.5}""")
        }
    }
}
