/*
 * Parcelable text entry that combines an id, an ItemContent, a color int, a text style limited to
 * 0 through 3, and separate horizontal and vertical ItemAlignment placements. The constructor
 * null-checks the three object parts and validates the style. The value methods use all six
 * fields. writeToParcel writes the id, the content through writeParcelable, the color, the style,
 * and then both alignments inline, horizontal first.
 */
package app.drawable;

import collections.CollectionUtils;
import common.Checks;
import messages.MessageFormatter;
import photo.TypedCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemEntry implements Parcelable {
    public final long id;

    public final ItemContent text;
    public final int color;

    public final int textStyle;
    public final ItemAlignment horizontalMetrics;

    public final ItemAlignment verticalMetrics;

    /**
     * Fields are assigned before the style test, which looks textStyle up in a four-element array
     * through CollectionUtils.indexOf; a non-negative index means the style is supported. For
     * example, textStyle 2 is found at index 2 and passes. A value of 4 or -1 gives a negative
     * index and an IllegalArgumentException, whose message MessageFormatter builds from "text
     * style ", the value and " not supported".
     */
    public ItemEntry(long id, ItemContent _text, int color, int textStyle, ItemAlignment _horizontalMetrics, ItemAlignment _verticalMetrics) {
        Checks.checkParameter(_text, "text");
        Checks.checkParameter(_horizontalMetrics, "horizontalMetrics");
        Checks.checkParameter(_verticalMetrics, "verticalMetrics");
        this.id = id;
        this.text = _text;
        this.color = color;
        this.textStyle = textStyle;
        this.horizontalMetrics = _horizontalMetrics;
        this.verticalMetrics = _verticalMetrics;
        Integer[] supportedStyles = {0, 1, 2, 3};
        boolean contains = CollectionUtils.indexOf(Integer.valueOf(textStyle), supportedStyles) >= 0;
        if (contains) {
        } else {
            String s = MessageFormatter.format("text style ", textStyle, " not supported");
            throw new IllegalArgumentException(s.toString());
        }
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean  equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemEntry)) {
            return false;
        }

        ItemEntry otherDrawableText = (ItemEntry) other;

        if (this.id != otherDrawableText.id) {
            return false;
        }
        if (!Checks.areEqual(this.text, otherDrawableText.text)) {
            return false;
        }
        if (this.color != otherDrawableText.color) {
            return false;
        }
        if (this.textStyle != otherDrawableText.textStyle) {
            return false;
        }
        if (!Checks.areEqual(this.horizontalMetrics, otherDrawableText.horizontalMetrics)) {
            return false;
        }
        // Once every earlier field has matched, the vertical alignment alone decides the result.
        if (Checks.areEqual(this.verticalMetrics, otherDrawableText.verticalMetrics)) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {

        // The id fold times 31, plus the content hash, starts the chain. Color, style and the two
        // alignments follow, each after a multiply by 31, with horizontal before vertical, so
        // swapping the two alignments changes the hash.
        int result = (int) (this.id ^ (this.id >>> 32)) * 31;
        result = result + this.text.hashCode();
        result = (result * 31) + this.color;
        result = (result * 31) + this.textStyle;
        result = (result * 31) + this.horizontalMetrics.hashCode();
        result = (result * 31) + this.verticalMetrics.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("DrawableText(id=")
                .append(id)
                .append(", text=")
                .append(text)
                .append(", color=")
                .append(color)
                .append(", textStyle=")
                .append(textStyle)
                .append(", horizontalMetrics=")
                .append(horizontalMetrics)
                .append(", verticalMetrics=")
                .append(verticalMetrics);

        str.append(")");
        return str.toString();
    }

    public void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter(out, "out");
        out.writeLong(this.id);
        // Only the content goes through writeParcelable, which records its class name before its
        // data, so it can be read back without knowing its concrete type. The two alignments after
        // it must be read in the same order, horizontal then vertical.
        out.writeParcelable(this.text, flags);
        out.writeInt(this.color);
        out.writeInt(this.textStyle);
        this.horizontalMetrics.writeToParcel(out, flags);
        this.verticalMetrics.writeToParcel(out, flags);
    }

    public static final Parcelable.Creator<ItemEntry> CREATOR = new TypedCreator(9);
}
