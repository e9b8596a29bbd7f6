/*
 * Plain immutable pair of ints, value and accuracy, with value equality and a 31-based hash;
 * unlike the address types, it is not Parcelable.
 */
package orientation;

public final class Orientation {
    public final int value;
    public final int accuracy;

    public Orientation(int value, int accuracy) {
        this.value = value;
        this.accuracy = accuracy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Orientation))
            return false;
        Orientation otherOrientation = (Orientation) o;
        return this.value == otherOrientation.value && this.accuracy == otherOrientation.accuracy;
    }

    @Override
    public final int hashCode() {
        // Example: value 2 with accuracy 3 hashes to 31 * 2 + 3 = 65.
        return 31 * this.value + this.accuracy;
    }

    @Override
    public final String toString() {
        return "MOrientation(value=" + this.value + ", accuracy=" + this.accuracy + ')';
    }
}
