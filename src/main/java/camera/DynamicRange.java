/*
 * Value type for a pair of encoding and bit depth. Equality and hashing use both numbers, so equal
 * pairs hash alike.
 */
package camera;

/** The dynamic range of camera frames: how they are encoded and how many bits each channel has. */
public final class DynamicRange {
    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicRange)) {
            return false;
        }
        DynamicRange range = (DynamicRange) other;
        return encoding == range.encoding && bitDepth == range.bitDepth;
    }

    @Override
    public int hashCode() {
        // For example, encoding 2 with bit depth 10 gives 2 * 31 + 10 = 72.
        return encoding * 31 + bitDepth;
    }

    @Override
    public String toString() {
        // The identity hash differs between equal objects, so the text shows which instance this
        // is, not only its value.
        return "DynamicRange@" + Integer.toHexString(System.identityHashCode(this)) + "{encoding=" + encoding + ", bitDepth=" + bitDepth + "}";
    }
}
