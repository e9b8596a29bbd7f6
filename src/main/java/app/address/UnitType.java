/*
 * Each unit stores its length in metres, so every conversion goes through metres, and format
 * prints with US-locale digits.
 */
package app.address;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A unit of distance and altitude with its length in metres and its symbol.
 */
public enum UnitType {
    Meter(1.0, "m"),
    Kilometer(1000.0, "km"),
    Foot(0.3048, "ft"),
    Yard(0.9144, "yd"),
    Mile(1609.344, "mi"),
    NauticalMile(1852.0, "NM");

    public final double meters;
    public final String symbol;

    UnitType(double meters, String symbol) {
        this.meters = meters;
        this.symbol = symbol;
    }

    /** The value, given in this unit, expressed in the target unit. */
    public final double convert(double value, UnitType target) {
        // Example: 1 Mile to Kilometer is 1 * 1609.344 / 1000 = 1.609344.
        return value * this.meters / target.meters;
    }

    /** The value with at most two decimals, followed by the symbol when withUnit is set. */
    public final String format(double value, boolean withUnit) {
        // The pattern 0.## drops trailing zeros and rounds half-even: 2.5 prints 2.5, 3.0 prints
        // 3, and 1.236 prints 1.24.
        String number = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
        return withUnit ? number + " " + this.symbol : number;
    }
}
