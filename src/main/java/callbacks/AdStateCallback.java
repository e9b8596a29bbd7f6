/*
 * Callback run when a rewarded ad grants its reward. It sets the gate's ready flag and returns
 * Unit.
 */
package callbacks;

import app.gate.GateController;

import util.RewardHandler;

/** Marks the gate's rewarded interstitial as having earned its reward (kind 2, the only one used). */
public final class AdStateCallback implements RewardHandler {
    public final int kind;
    public final GateController gate;

    public AdStateCallback(int kind, GateController gate) {
        this.kind = kind;
        this.gate = gate;
    }

    @Override
    public Object invoke() {
        // ready is a public field written directly, so the gate sees the change on its next read
        // of it.
        gate.ready = true;
        return kotlin.Unit.INSTANCE;
    }
}
