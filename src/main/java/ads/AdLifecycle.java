/*
 * Contract for attaching a view and starting or stopping its work.
 */
package ads;

import android.view.View;

public interface AdLifecycle {
    void attach(View view);
    void start();
    void stop();
}
