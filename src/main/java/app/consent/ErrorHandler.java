/*
 * Routes a p80 error by $r8$classId. With 0, the held Continuation resumes with the value y_2.l
 * builds from AppUtils.toException. With any other id, b(false) is called on the held x0_2.
 */
package app.consent;

import common.y_2;
import com.google.android.gms.internal.ads.p80;
import kotlin.coroutines.Continuation;
import ob.x0_2;
import sd.b_2;
import util.AppUtils;

public final class ErrorHandler implements b_2 {
    public final int $r8$classId;
    /**
     * Its type must match the id: a Continuation for 0 and an x0_2 otherwise.
     */
    public final Object f$0;

    public ErrorHandler(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    public final void a(p80 error) {
        int i = this.$r8$classId;
        Object target = this.f$0;
        switch (i) {
            case 0:
                ((Continuation) target).resumeWith(y_2.l(AppUtils.toException(error)));
                return;
            default:
                ((x0_2) target).b(false);
                return;
        }
    }
}
