/*
 * Passes a success result or a popup menu click on to one unary function.
 */
package app.ui2;

import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;

import app.watches.WearConnectivity;

import common.Checks;

import function.UnaryFunction;

import listeners.SuccessListener;

public final class SuccessCallbackAdapter implements SuccessListener, PopupMenu.OnMenuItemClickListener {
    public final UnaryFunction function;

    public SuccessCallbackAdapter(UnaryFunction unaryFunction) {
        this.function = unaryFunction;
    }

    @Override
    public final void onSuccess(Object result) {
        WearConnectivity connectivity = WearConnectivity.instance;
        UnaryFunction tmp0 = this.function;
        Checks.checkNotNullParameter(tmp0, "$tmp0");
        // The result is passed to the function as it is, including null.
        tmp0.invoke(result);
    }

    /** Passes the id of the clicked item on to the function. */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The item id is boxed and sent through onSuccess, and returning true marks the click as
        // handled.
        onSuccess(item.getItemId());
        return true;
    }
}
