/*
 * Describes a style by numeric id, name and data list key; all three are required at construction,
 * and equality covers every field. copy$default builds a replacement that keeps the name and key
 * and takes a new id.
 */
package app.drawable;

import common.Checks;
import app.fragment.HashUtils;

public final class DrawableStyleHeader {

    public final long id;

    public final String name;

    public final String dataListKey;

    public DrawableStyleHeader(String name, long id, String dataListKey) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(dataListKey, "dataListKey");

        this.id = id;
        this.name = name;
        this.dataListKey = dataListKey;
    }

    /**
     * Re-checks the source's name and key before passing them on, so the result differs from the
     * source only in id. For example, copying a header with id 5 using newId 9 gives a header
     * equal to one built directly from the same name, key and 9.
     */
    public static DrawableStyleHeader copy$default(DrawableStyleHeader drawableStyleHeader, long newId) {
        String _name = drawableStyleHeader.name;
        Checks.checkParameter(_name, "name");
        String _dataListKey = drawableStyleHeader.dataListKey;
        Checks.checkParameter(_dataListKey, "dataListKey");
        return new DrawableStyleHeader(_name, newId, _dataListKey);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableStyleHeader)) {
            return false;
        }

        DrawableStyleHeader otherDrawableStyleHeader = (DrawableStyleHeader) other;

        if (this.id != otherDrawableStyleHeader.id) {
            return false;
        }
        if (!Checks.areEqual(this.name, otherDrawableStyleHeader.name)) {
            return false;
        }
        if (!Checks.areEqual(this.dataListKey, otherDrawableStyleHeader.dataListKey)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The id is folded from 64 to 32 bits by XOR of its halves and multiplied by 31. The name
        // is then mixed in through HashUtils.hashCombine, and the key's hash is added last, so
        // each term comes from a field that equals compares.
        int result = (int) (id ^ (id >>> 32)) * 31;

        result = HashUtils.hashCombine(name, result, 31);

        result = result + dataListKey.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("DDrawableStyle(id=")
                .append(id)
                .append(", name=")
                .append(name)
                .append(", dataListKey=");

        return HashUtils.appendTwo(str, dataListKey, ")");
    }
}
