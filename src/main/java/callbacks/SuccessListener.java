/*
 * Two exits for one outcome: a result for success, a throwable for failure.
 */
package callbacks;

/** Told how a future ended: with its result, or with the error that failed it. */
public interface SuccessListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
