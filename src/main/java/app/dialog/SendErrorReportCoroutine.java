/*
 * Runs as a suspend lambda state machine, where label 0 starts it and label 1 marks the wait for
 * the exception report. On each entry it reads the installed analytics and sends the report when
 * an error is held. It then starts the email activity, so the email always follows a finished
 * report.
 */
package app.dialog;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.data.Analytics;
import app.data.PreferenceKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reports the error that the error dialog showed: the exception report goes out first, then an
 * email to the developers is opened with the user's id as the issue id, so the two can be matched.
 */
public final class SendErrorReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final Throwable error;
    /**
     * 0 before the first step and 1 after logException was called; no other value is set.
     */
    public int label;

    public SendErrorReportCoroutine(FragmentActivity activity, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh copy through create, so each call starts at label 0, whatever this
        // object went through.
        return ((SendErrorReportCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendErrorReportCoroutine(this.activity, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read again on resume, so the email goes through the analytics installed at that moment.
        Analytics analytics = PreferenceKeys.analytics;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // With no error kept there is no report to send, only the email.
                if (this.error != null) {
                    // label is set before the call, so that a resume after suspension enters case
                    // 1 instead of sending again.
                    this.label = 1;
                    if (analytics.logException(this.error, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                // A failed report rethrows here, and the email is not opened.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label but 0 or 1 means a resume without a start.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when the report finished at once and after a resume; with a null error it
        // is reached straight from label 0.
        Intent email = analytics.createEmailIntent(analytics.getUserId());
        this.activity.startActivity(email);
        return Unit.INSTANCE;
    }
}
