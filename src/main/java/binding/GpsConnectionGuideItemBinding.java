/*
 * Gives typed access to the views of one GPS connection guide step: the fix button, the solved
 * icon with its loader, and the title. The class is abstract, so a subclass supplies the actual
 * binding logic. The constructor passes the component, root and observed-field count on to
 * ViewDataBinding and keeps each view in a final field.
 */
package binding;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of gps_connection_guide_item: one step of the GPS connection guide with its state icon,
 * the loader shown while it is being fixed, its text and its fix button.
 */
public abstract class GpsConnectionGuideItemBinding extends ViewDataBinding {
    /** The API level the binding runs on. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public final View root;
    public final Button fixButton;
    public final ImageView solvedIndicator;
    public final View solvedIndicatorLoader;
    public final TextView title;

    protected GpsConnectionGuideItemBinding(Object bindingComponent, View root, int localFieldCount, Button fixButton,
            ImageView solvedIndicator, View solvedIndicatorLoader, TextView title) {
        // ViewDataBinding must get the root and the local field count first. It sizes its table of
        // observed fields from that count.
        super(bindingComponent, root, localFieldCount);
        this.root = root;
        this.fixButton = fixButton;
        this.solvedIndicator = solvedIndicator;
        this.solvedIndicatorLoader = solvedIndicatorLoader;
        this.title = title;
    }
}
