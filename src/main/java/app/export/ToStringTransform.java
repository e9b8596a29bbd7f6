/*
 * A stateless singleton function that maps a TextView to a String copy of its text. Any other
 * argument throws ClassCastException.
 */
package app.export;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** Turns a text view into the text it shows, for joining several views into one string. */
public final class ToStringTransform implements Function1<Object, CharSequence> {
    public static final ToStringTransform INSTANCE = new ToStringTransform();

    private ToStringTransform() {
    }

    @Override
    public CharSequence invoke(Object view) {
        return ((TextView) view).getText().toString();
    }
}
