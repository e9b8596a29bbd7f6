/*
 * Gives the block screen a read-only LiveData holding one answer.
 */
package app.startup2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.nofill.NoFillTracker;

/**
 * The block screen's state: whether the user is still blocked for lack of ad fill, as the no-fill
 * tracker saw it when the screen's model was made.
 */
public final class BlockUserViewModel extends ViewModel {
    /**
     * Read once, when the model is made, and set nowhere else. The model survives configuration
     * changes, so a rotation keeps the first answer.
     */
    private final MutableLiveData<Boolean> liveData =
            new MutableLiveData<>(Boolean.valueOf(NoFillTracker.Companion.getInstance().shouldBlock()));

    public final LiveData<Boolean> getLiveData() {
        return liveData;
    }
}
