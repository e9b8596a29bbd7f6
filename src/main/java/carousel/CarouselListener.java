/*
 * Declares the hand-off point through which the carousel's layout jobs leave it.
 */
package carousel;

/** Takes the carousel's layout jobs to run them on its own schedule. */
public interface CarouselListener {
    void submit(Runnable job);
}
