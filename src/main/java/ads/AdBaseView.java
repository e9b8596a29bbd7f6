/*
 * Abstract base that builds its superclass from null and zero arguments.
 */
package ads;

import app.account.f_2;

public abstract class AdBaseView extends f_2 {
    protected AdBaseView() {
        super(null, null, 0, null, null);
    }
}
