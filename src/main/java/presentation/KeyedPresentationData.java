/*
 * Value holder for a key, two dialog flags and a completion callback, with equals, hashCode and
 * toString over all four fields.
 */
package presentation;

import common.RuntimeChecks;

import completion.CompletionAction;

import kotlin.jvm.functions.Function0;

public final class KeyedPresentationData {
    public final Function0 completion;
    public final String key;
    public final boolean withAskDialog;
    public final boolean withSuccessDialog;

    public KeyedPresentationData(String key, boolean withAskDialog, boolean withSuccessDialog, Function0 completion) {
        this.key = key;
        this.withAskDialog = withAskDialog;
        this.withSuccessDialog = withSuccessDialog;
        this.completion = completion;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedPresentationData)) {
            return false;
        }
        KeyedPresentationData that = (KeyedPresentationData) other;
        // The key and the completion are compared with areEqual, while the two flags are compared
        // directly.
        if (!RuntimeChecks.areEqual(this.key, that.key) || this.withAskDialog != that.withAskDialog || this.withSuccessDialog != that.withSuccessDialog || !RuntimeChecks.areEqual(this.completion, that.completion)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.key;
        // A null key contributes 0.
        int result = str == null ? 0 : str.hashCode();
        // The flags use 1231 for true and 1237 for false: with a null key and both flags true,
        // this gives ((0·31+1231)·31+1231)·31 = 1,221,152.
        int result2 = ((((result * 31) + (this.withAskDialog ? 1231 : 1237)) * 31) + (this.withSuccessDialog ? 1231 : 1237)) * 31;
        // The completion's hash is added last; a null completion makes hashCode throw
        // NullPointerException even though equals accepts it.
        return result2 + this.completion.hashCode();
    }

    public String toString() {
        // The label reads "PresentationData", not the class name.
        return "PresentationData(key=" + this.key + ", withAskDialog=" + this.withAskDialog + ", withSuccessDialog=" + this.withSuccessDialog + ", completion=" + this.completion + ")";
    }
}
