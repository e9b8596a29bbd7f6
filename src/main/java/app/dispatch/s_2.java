/*
 * Lambda chosen by kind. With kind 25 its target is an AppLifecycleManager, and invoke clears
 * appStartJob whatever cause it is given, null or not. Any other kind throws
 * IllegalStateException, and no other kind has work here.
 */
package app.dispatch;

import app.launch.AppLifecycleManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Job completion handler chosen by kind; kind 25 forgets the app-start job of an
 * {@link AppLifecycleManager} once that job has completed.
 */
public final class s_2 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;

    public s_2(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Throwable cause) {
        switch (kind) {
            case 25:
                ((AppLifecycleManager) target).appStartJob = null;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown handler kind " + kind);
        }
    }
}
