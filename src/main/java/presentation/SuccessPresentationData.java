/*
 * Value holder for a success-dialog flag and a completion callback, with equals, hashCode and
 * toString over both fields.
 */
package presentation;

import common.RuntimeChecks;

import app.ads4.ConsentChangeAction;

import kotlin.jvm.functions.Function0;

public final class SuccessPresentationData {
    public final Function0 completion;
    public final boolean withSuccessDialog;

    public SuccessPresentationData(boolean withSuccessDialog, Function0 completion) {
        this.withSuccessDialog = withSuccessDialog;
        this.completion = completion;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessPresentationData)) {
            return false;
        }
        SuccessPresentationData that = (SuccessPresentationData) other;
        // The flag is compared directly, and the completion with areEqual.
        if (this.withSuccessDialog == that.withSuccessDialog && RuntimeChecks.areEqual(this.completion, that.completion)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The flag uses 1231 for true and 1237 for false: true with a completion hash of 5 gives
        // 1231·31+5 = 38,166.
        int result = this.withSuccessDialog ? 1231 : 1237;
        // A null completion makes hashCode throw NullPointerException, while equals accepts it.
        return (result * 31) + this.completion.hashCode();
    }

    public String toString() {
        // The label "PresentationData" is the same one KeyedPresentationData prints, so the text
        // alone does not show which class produced it.
        return "PresentationData(withSuccessDialog=" + this.withSuccessDialog + ", completion=" + this.completion + ")";
    }
}
