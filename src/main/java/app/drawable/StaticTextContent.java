/*
 * Holds one user-typed string as item content and makes it parcelable. Equality, hashing and the
 * parcel all depend on that string alone, so two contents with the same text are interchangeable.
 */
package app.drawable;

import android.os.Parcel;
import android.os.Parcelable;

import photo.TypedCreator;

/**
 * A fixed text typed by the user.
 */
public final class StaticTextContent implements ItemContent {
    public static final Parcelable.Creator<StaticTextContent> CREATOR = new TypedCreator(14);
    public final String text;

    public StaticTextContent(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // text must not be null, because equals and hashCode call it directly.
        return this == other || (other instanceof StaticTextContent && text.equals(((StaticTextContent) other).text));
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "StaticTextContent(text=" + text + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
    }
}
