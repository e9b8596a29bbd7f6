package app.wrapper;

import media.ImageAndVideoFilter;
import media.MediaFilter;

/**
 * The state starts as the shared ImageAndVideoFilter instance until it is reassigned.
 */
public final class StateHolder {
    public MediaFilter state = ImageAndVideoFilter.INSTANCE;
}
