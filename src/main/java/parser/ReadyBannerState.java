/*
 * Implementations signal a mismatch by returning null, not by throwing, as the three parsers here
 * do.
 */
package parser;

import app.address.FormattedValue;
import app.address.LatLng2;

/**
 * One way of reading a typed latitude and longitude; null when the text is not in this form.
 */
public interface ReadyBannerState {
    LatLng2 parse(FormattedValue value);
}
