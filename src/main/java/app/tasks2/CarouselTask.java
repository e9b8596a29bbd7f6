/*
 * A Runnable that, when run, wraps its kind and the anchor's layout manager in a TaggedRunnable
 * and runs it at once on the calling thread.
 */
package app.tasks2;

import app.fragment.TaggedRunnable;
import app.scheduling.CarouselAnchor;

/** A carousel layout job: kind 26 lays out the anchor's layout manager again. */
public final class CarouselTask implements Runnable {
    public final int kind;
    public final CarouselAnchor anchor;

    public CarouselTask(int kind, CarouselAnchor anchor) {
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        new TaggedRunnable(kind, anchor.layoutManager).run();
    }
}
