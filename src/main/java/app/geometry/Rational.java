/*
 * Mutable holder of a numerator, a denominator and a type code. Only type 0 prints as
 * "numerator/denominator"; any other type falls back to Object's toString.
 */
package app.geometry;

public final class Rational {
    public int type;
    public long numerator;
    public long denominator;

    public Rational() {
        this.type = 4;
        this.numerator = Long.MIN_VALUE + 1;
        this.denominator = Long.MIN_VALUE + 1;
    }

    @Override
    public final String toString() {
        switch (type) {
            case 0:
                return this.numerator + "/" + this.denominator;
            default:
                return super.toString();
        }
    }

    /**
     * Scales by 10000 and truncates toward zero without reducing, so 0.12345 becomes 1234/10000.
     * Values beyond about 9.2e14 in size clamp to the long limits in the cast.
     */
    public Rational(double value) {
        this(0, (long) (value * 10000.0d), 10000L);
        this.type = 0;
    }

    public Rational(int type, long numerator, long denominator) {
        this.type = type;
        this.numerator = numerator;
        this.denominator = denominator;
    }
}
