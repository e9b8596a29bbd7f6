/*
 * Flat record of one text placed on a style. It holds identity (id and owning styleId), content
 * and look (text, enabled, mode, textStyle, color), and two parallel sets of placement values,
 * horizontal and vertical. Each set has a rotation, text size, x/y position and swizzle flag. Only
 * text is validated, by a parameter check; the numeric fields accept any value. copy$default
 * rebuilds an instance field by field from a bit mask, while equals, hashCode and toString walk
 * every field in declaration order.
 */
package app.drawable;

import common.Checks;
import app.fragment.HashUtils;

public final class DrawableTextProperties {
    /**
     * Own id of the text; with styleId it leads both the equality checks and the hash chain.
     */
    public final long id;

    public final long styleId;

    public final String text;
    public final boolean enabled;
    public final int mode;
    public final int textStyle;
    public final int color;

    /**
     * First of the horizontal group; its five values are matched one for one by the vertical group
     * below, and copy$default, equals and hashCode treat both groups the same way.
     */
    public final double horizontalRotation;
    public final double horizontalTextSize;
    public final double horizontalPositionX;
    public final double horizontalPositionY;
    public final boolean horizontalShouldSwizzle;

    public final double verticalRotation;
    public final double verticalTextSize;
    public final double verticalPositionX;
    public final double verticalPositionY;
    public final boolean verticalShouldSwizzle;

    /**
     * Parameter order differs from field order: both swizzle flags come last, after both groups of
     * four doubles. Callers therefore pass horizontalShouldSwizzle as the sixteenth argument
     * rather than next to its group.
     */
    public DrawableTextProperties(
            long id, long styleId, String text,
            boolean enabled, int mode, int textStyle, int color,
            double horizontalRotation, double horizontalTextSize, double horizontalPositionX, double horizontalPositionY,
            double verticalRotation, double verticalTextSize, double verticalPositionX, double verticalPositionY,
            boolean horizontalShouldSwizzle, boolean verticalShouldSwizzle) {
        Checks.checkParameter(text, "text");
        this.id = id;
        this.styleId = styleId;
        this.text = text;
        this.enabled = enabled;
        this.mode = mode;
        this.textStyle = textStyle;
        this.color = color;
        this.horizontalRotation = horizontalRotation;
        this.horizontalTextSize = horizontalTextSize;
        this.horizontalPositionX = horizontalPositionX;
        this.horizontalPositionY = horizontalPositionY;
        this.horizontalShouldSwizzle = horizontalShouldSwizzle;
        this.verticalRotation = verticalRotation;
        this.verticalTextSize = verticalTextSize;
        this.verticalPositionX = verticalPositionX;
        this.verticalPositionY = verticalPositionY;
        this.verticalShouldSwizzle = verticalShouldSwizzle;
    }

    // Each set bit of mask takes that field from the source; cleared bits use the given id/styleId or a zero value.
    public static DrawableTextProperties copy$default(DrawableTextProperties drawableTextProperties, long newId, long newStyleId, int mask) {
        // Worked case: mask 6 (2 + 4) gives a text with id newId, the source's styleId and text,
        // enabled false, and every number 0. Mask 131071, with all seventeen bits set, copies
        // every field and ignores both newId and newStyleId.
        long id;
        long styleId;
        String text = null;
        boolean enabled = false;
        int mode = 0;
        int textStyle = 0;
        int color = 0;
        double horizontalRotation = 0.0;
        double horizontalTextSize = 0.0;
        double horizontalPositionX = 0.0;
        double horizontalPositionY = 0.0;
        double verticalRotation = 0.0;
        double verticalTextSize = 0.0;
        double verticalPositionX = 0.0;
        double verticalPositionY = 0.0;
        boolean horizontalShouldSwizzle = false;
        boolean verticalShouldSwizzle = false;
        // Bit values run 1, 2, 4 and upward by doubling in field order, from id at 1 to
        // verticalShouldSwizzle at 65536; a caller composing a mask adds the bits of the fields to
        // keep.
        if ((mask & 1) != 0) {
            id = drawableTextProperties.id;
        } else {
            id = newId;
        }
        if ((mask & 2) != 0) {
            styleId = drawableTextProperties.styleId;
        } else {
            styleId = newStyleId;
        }
        // Text is the only reference field. With bit 4 clear it stays null, and that null is what
        // the check below receives.
        if ((mask & 4) != 0) {
            text = drawableTextProperties.text;
        }
        if ((mask & 8) != 0) {
            enabled = drawableTextProperties.enabled;
        }
        if ((mask & 16) != 0) {
            mode = drawableTextProperties.mode;
        }
        if ((mask & 32) != 0) {
            textStyle = drawableTextProperties.textStyle;
        }
        if ((mask & 64) != 0) {
            color = drawableTextProperties.color;
        }
        if ((mask & 128) != 0) {
            horizontalRotation = drawableTextProperties.horizontalRotation;
        }
        if ((mask & 256) != 0) {
            horizontalTextSize = drawableTextProperties.horizontalTextSize;
        }
        if ((mask & 512) != 0) {
            horizontalPositionX = drawableTextProperties.horizontalPositionX;
        }
        if ((mask & 1024) != 0) {
            horizontalPositionY = drawableTextProperties.horizontalPositionY;
        }
        if ((mask & 2048) != 0) {
            // Bits 2048 through 16384 cover the vertical group in the same order that bits 128
            // through 1024 cover the horizontal one.
            verticalRotation = drawableTextProperties.verticalRotation;
        }
        if ((mask & 4096) != 0) {
            verticalTextSize = drawableTextProperties.verticalTextSize;
        }
        if ((mask & 8192) != 0) {
            verticalPositionX = drawableTextProperties.verticalPositionX;
        }
        if ((mask & 16384) != 0) {
            verticalPositionY = drawableTextProperties.verticalPositionY;
        }
        if ((mask & 32768) != 0) {
            horizontalShouldSwizzle = drawableTextProperties.horizontalShouldSwizzle;
        }
        if ((mask & 65536) != 0) {
            verticalShouldSwizzle = drawableTextProperties.verticalShouldSwizzle;
        }
        Checks.checkParameter(text, "text");
        return new DrawableTextProperties(
                id,
                styleId,
                text,
                enabled,
                mode,
                textStyle,
                color,
                horizontalRotation,
                horizontalTextSize,
                horizontalPositionX,
                horizontalPositionY,
                verticalRotation,
                verticalTextSize,
                verticalPositionX,
                verticalPositionY,
                horizontalShouldSwizzle,
                verticalShouldSwizzle
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableTextProperties)) {
            return false;
        }

        DrawableTextProperties otherDrawableText = (DrawableTextProperties) other;

        // Fields are compared in declaration order, and the first mismatch returns false; ints,
        // longs and booleans use ==.
        if (this.id != otherDrawableText.id) {
            return false;
        }
        if (this.styleId != otherDrawableText.styleId) {
            return false;
        }
        if (!Checks.areEqual(this.text, otherDrawableText.text)) {
            return false;
        }
        if (this.enabled != otherDrawableText.enabled) {
            return false;
        }
        if (this.mode != otherDrawableText.mode) {
            return false;
        }
        if (this.textStyle != otherDrawableText.textStyle) {
            return false;
        }
        if (this.color != otherDrawableText.color) {
            return false;
        }

        // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, which keeps equals
        // consistent with the doubleToLongBits terms in hashCode.
        if (java.lang.Double.compare(this.horizontalRotation, otherDrawableText.horizontalRotation) != 0) {
            return false;
        }
        if (java.lang.Double.compare(this.horizontalTextSize, otherDrawableText.horizontalTextSize) != 0) {
            return false;
        }
        if (java.lang.Double.compare(this.horizontalPositionX, otherDrawableText.horizontalPositionX) != 0) {
            return false;
        }
        if (java.lang.Double.compare(this.horizontalPositionY, otherDrawableText.horizontalPositionY) != 0) {
            return false;
        }

        if (java.lang.Double.compare(this.verticalRotation, otherDrawableText.verticalRotation) != 0) {
            return false;
        }
        if (java.lang.Double.compare(this.verticalTextSize, otherDrawableText.verticalTextSize) != 0) {
            return false;
        }
        if (java.lang.Double.compare(this.verticalPositionX, otherDrawableText.verticalPositionX) != 0) {
            return false;
        }
        if (java.lang.Double.compare(this.verticalPositionY, otherDrawableText.verticalPositionY) != 0) {
            return false;
        }
        if (this.horizontalShouldSwizzle != otherDrawableText.horizontalShouldSwizzle) {
            return false;
        }
        // Once every earlier field has matched, this last flag alone decides the result.
        if (this.verticalShouldSwizzle == otherDrawableText.verticalShouldSwizzle) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier chain as the other types here. The id and styleId longs are
        // folded by XOR of their halves, and the booleans map to 1231 or 1237 as Boolean.hashCode
        // does.
        int result = (int) (this.id ^ (this.id >>> 32)) * 31;
        result = result + (int) (this.styleId ^ (this.styleId >>> 32));

        // The id and styleId terms are scaled by 31 before text is mixed in through
        // HashUtils.hashCombine, so each of the three holds its own position in the chain.
        result = HashUtils.hashCombine(text, result * 31, 31);

        result = result + (enabled ? 1231 : 1237);
        result = (result * 31) + mode;
        result = (result * 31) + this.textStyle;
        result = (result * 31) + this.color;

        // Each double reuses one long variable. Without the XOR fold, the int cast alone would
        // keep only the low word, which is 0 for values such as 0.5 and 0.25, so both would hash
        // alike.
        long doubleToLongBits = java.lang.Double.doubleToLongBits(horizontalRotation);
        result = result * 31 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        doubleToLongBits = java.lang.Double.doubleToLongBits(horizontalTextSize);
        result = result * 31 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        doubleToLongBits = java.lang.Double.doubleToLongBits(horizontalPositionX);
        result = result * 31 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        doubleToLongBits = java.lang.Double.doubleToLongBits(horizontalPositionY);
        result = result * 31 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));

        doubleToLongBits = java.lang.Double.doubleToLongBits(verticalRotation);
        result = result * 31 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        doubleToLongBits = java.lang.Double.doubleToLongBits(verticalTextSize);
        result = result * 31 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        doubleToLongBits = java.lang.Double.doubleToLongBits(verticalPositionX);
        result = result * 31 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        doubleToLongBits = java.lang.Double.doubleToLongBits(verticalPositionY);
        result = result * 31 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));

        // The swizzle flags come last, horizontal before vertical, matching their order in equals.
        result = (result * 31) + (horizontalShouldSwizzle ? 1231 : 1237);
        result = (result * 31) + (verticalShouldSwizzle ? 1231 : 1237);

        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order under the label DDrawableText, so anything
        // matching on this text sees that label rather than the class name.
        StringBuilder str = new StringBuilder("DDrawableText(id=")
                .append(id)
                .append(", styleId=")
                .append(styleId)
                .append(", text=")
                .append(text)
                .append(", enabled=")
                .append(enabled)
                .append(", mode=")
                .append(mode)
                .append(", textStyle=")
                .append(textStyle)
                .append(", color=")
                .append(color)
                .append(", horizontalRotation=")
                .append(horizontalRotation)
                .append(", horizontalTextSize=")
                .append(horizontalTextSize)
                .append(", horizontalPositionX=")
                .append(horizontalPositionX)
                .append(", horizontalPositionY=")
                .append(horizontalPositionY)
                .append(", verticalRotation=")
                .append(verticalRotation)
                .append(", verticalTextSize=")
                .append(verticalTextSize)
                .append(", verticalPositionX=")
                .append(verticalPositionX)
                .append(", verticalPositionY=")
                .append(verticalPositionY)
                .append(", horizontalShouldSwizzle=")
                .append(horizontalShouldSwizzle)
                .append(", verticalShouldSwizzle=")
                .append(verticalShouldSwizzle);

        str.append(")");
        return str.toString();
    }
}
