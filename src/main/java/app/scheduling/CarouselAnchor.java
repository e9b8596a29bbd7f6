/*
 * Pairs a carousel's layout manager with its listener so the two are passed around together; both
 * fields are final and set only in the constructor.
 */
package app.scheduling;

import com.google.android.material.carousel.CarouselLayoutManager;

import carousel.CarouselListener;

/** A carousel's layout manager with the listener that schedules its layout jobs. */
public final class CarouselAnchor {
    public final CarouselLayoutManager layoutManager;
    public final CarouselListener listener;

    public CarouselAnchor(CarouselLayoutManager layoutManager, CarouselListener listener) {
        this.layoutManager = layoutManager;
        this.listener = listener;
    }
}
