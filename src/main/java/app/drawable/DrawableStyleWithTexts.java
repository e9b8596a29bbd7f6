/*
 * Pairs a style header with its list of texts; both are required, and equality, hashing and the
 * string form are all built from these two parts.
 */
package app.drawable;

import common.Checks;

import java.util.List;

public final class DrawableStyleWithTexts {
    public final DrawableStyleHeader drawableStyle;

    public final List drawableTexts;

    public DrawableStyleWithTexts(DrawableStyleHeader drawableStyle, List drawableTexts) {
        Checks.checkParameter(drawableStyle, "drawableStyle");
        Checks.checkParameter(drawableTexts, "drawableTexts");

        this.drawableStyle = drawableStyle;
        this.drawableTexts = drawableTexts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableStyleWithTexts)) {
            return false;
        }
        DrawableStyleWithTexts otherDrawableStyleWithTexts = (DrawableStyleWithTexts) other;
        if (!Checks.areEqual(this.drawableStyle, otherDrawableStyleWithTexts.drawableStyle)) {
            return false;
        }
        if (!Checks.areEqual(this.drawableTexts, otherDrawableStyleWithTexts.drawableTexts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The header's hash times 31, plus the list's hash. List.hashCode depends on element
        // order, so the same texts in a different order give a different hash.
        int result = this.drawableStyle.hashCode() * 31;
        result += this.drawableTexts.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DDrawableStyleWithTexts(drawableStyle=" + this.drawableStyle + ", drawableTexts=" + this.drawableTexts + ")";
    }
}
