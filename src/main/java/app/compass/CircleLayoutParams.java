/*
 * Immutable radius and centre point of a circle layout, compared and hashed by the exact bits of
 * each float.
 */
package app.compass;

public final class CircleLayoutParams {

    public final float r;
    public final float centerX;
    public final float centerY;

    public CircleLayoutParams(float r, float centerX, float centerY) {
        this.r = r;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public final int hashCode() {
        // Folds the three bit patterns with factor 31. For example, r=1f (bits 1065353216) with
        // both centres at 0f gives 1065353216*31*31, which overflows int to 1602224128.
        return (((Float.floatToIntBits(this.r) * 31) + Float.floatToIntBits(this.centerX)) * 31) + Float.floatToIntBits(this.centerY);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CircleLayoutParams)) return false;
        CircleLayoutParams that = (CircleLayoutParams) other;
        // Float.compare treats 0f and -0f as different and NaN as equal to itself, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(this.r, that.r) != 0) return false;
        if (Float.compare(this.centerX, that.centerX) != 0) return false;
        return Float.compare(this.centerY, that.centerY) == 0;
    }

    public final String toString() {
        float f = r;
        float f2 = centerX;
        return "LayoutParams(r=" + f + ", centerX=" + f2 + ", centerY=" + centerY + ")";
    }
}
