/*
 * Its single method makes it a functional interface, so a lambda can supply the view.
 */
package mediation;

import android.view.View;

/** A banner a mediation network loaded: the view that shows it. */
public interface BannerAdView {
    View getView();
}
