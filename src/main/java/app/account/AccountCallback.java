/*
 * A Handler.Callback that runs jobs posted as message 0 and leaves every other message to the
 * handler.
 */
package app.account;

import android.os.Handler;
import android.os.Message;

import app.config.state.ConfigurableHolder;

/**
 * Main-thread message handler of a holder: message 0 carries a timed-out job, which runs under
 * the holder's lock (its firstValue).
 */
public final class AccountCallback implements Handler.Callback {
    public final ConfigurableHolder holder;

    public AccountCallback(ConfigurableHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            // Returning false lets the Handler's own handleMessage deal with the message.
            return false;
        }
        // Holding this lock keeps the job from overlapping other code that locks the same
        // firstValue.
        synchronized (holder.firstValue) {
            ((Runnable) message.obj).run();
        }
        return true;
    }
}
