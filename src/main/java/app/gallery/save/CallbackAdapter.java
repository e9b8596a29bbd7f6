package app.gallery.save;

import app.address.FormattedValue;

import common.Intrinsics;
import common.ResultUtils;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.location3.DrawResultWithLocation;

// One-argument callback whose kind selects the body: kinds 0 and 1 pass the value on,
// any other kind maps a throwable through the wrapped function.
public final class CallbackAdapter extends Lambda implements Function1 {

    public final Function1 next;

    public final int kind;

    public CallbackAdapter(int kind, Function1 next) {
        super(1); // Expects 1 argument
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 and 1 differ only in the argument type they check before passing it on
        // unchanged.
        switch (kind) {
            case 1: {
                FormattedValue latLngString = (FormattedValue) p1;
                Intrinsics.checkNotNullParameter(latLngString, "latLngString");
                next.invoke(latLngString);
                return unit;
            }

            case 0: {
                DrawResultWithLocation result = (DrawResultWithLocation) p1;
                Intrinsics.checkNotNullParameter(result, "result");
                next.invoke(result);
                return unit;
            }

            default:
            {
                // Maps the throwable through the wrapped function and keeps the result
                // only if its message matches the original message or the original's toString()
                Throwable throwable = (Throwable) p1;
                Object res;
                try {
                    // The mapped throwable is kept when its message equals the original message,
                    // or equals the original's toString(); for example an original with message
                    // "x" of type IOException is kept if the mapped message is "x" or
                    // "java.io.IOException: x".
                    Throwable returned = (Throwable) next.invoke(throwable);

                    if (!Intrinsics.areEqual(
                            throwable.getMessage(),
                            returned.getMessage()
                    )) {
                        if (!Intrinsics.areEqual(
                                returned.getMessage(),
                                throwable.toString()
                        )) {
                            returned = null;
                        }
                    }

                    res = returned;
                } catch (Throwable x) {
                    res = ResultUtils.createFailure(x);
                }
                return (Throwable) (res instanceof Failure ? null : res);
            }
        }
    }
}
