/*
 * Narrows Material's slider listener to one abstract two-argument method, so a lambda can
 * implement it.
 */
package sliders;

import com.google.android.material.slider.Slider;

/** A slider change listener that needs only the slider and its new value. */
public interface OnValueChangeListener extends Slider.OnChangeListener {

    /** Called with the slider's new value. */
    void onValueChange(Slider slider, float value);

    @Override
    default void onValueChange(Slider slider, float value, boolean fromUser) {
        // The fromUser flag is dropped here, so implementers see user drags and programmatic
        // changes alike.
        onValueChange(slider, value);
    }
}
