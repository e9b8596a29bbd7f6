/*
 * One mapper instance, made when the class is first loaded and shared by every caller.
 */
package app.store;

import androidx.databinding.DataBinderMapperImpl;

/** Holds the app's data-binding mapper. */
public final class b_2 {
    /** The mapper that finds the generated binding of each layout. */
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private b_2() {
    }
}
