/*
 * Holds the timestamp parser that reading a track file relies on; the no-argument constructor
 * supplies a fresh TimestampParser for callers that have none.
 */
package geo;

import timestamps.TimestampParser;

/** Reads the points of a track file; the times in it are read by dateParser. */
public class TrackParser {
    public final TimestampParser dateParser;

    public TrackParser(TimestampParser dateParser) {
        this.dateParser = dateParser;
    }

    public TrackParser() {
        this(new TimestampParser());
    }
}
