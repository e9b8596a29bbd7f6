/*
 * Sheet dialog that shows a list taken from its arguments. title and items feed DialogData, and
 * additionalArgs is handed back unchanged in the result bundle. All three arguments are required,
 * and a missing or wrongly typed one throws IllegalArgumentException when the data or the result
 * is built.
 */
package app.dialog2;

import android.os.Bundle;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import java.util.List;

import app.dialog.DialogAction;
import app.dialog.DialogData;
import common.Checks;
import kotlin.Pair;
import ktx.CrashLogger;
import ui.FragmentHelper;

public final class ListDialogFragment extends InjectedSheetBaseFragment {
   public static final int STABLE;

   static {
      STABLE = 0;
   }

   /**
    * The action is only null-checked, so every choice yields the same bundle, with additionalArgs
    * under its original key.
    */
   @Override
   public final Bundle createResultBundle(DialogAction action) {
      Checks.checkNotNullParameter(action, "action");
      Pair[] entries = new Pair[1];
      Object additionalArgs = this.getArguments().get("additionalArgs");
      // Every non-null value passes the instanceof Object test, so only a missing or null entry
      // reaches the throw, and a value of any type is echoed back.
      if (!(additionalArgs instanceof Object)) {
         additionalArgs = null;
      }

      if (additionalArgs == null) {
         throw new IllegalArgumentException("Bundle.getValue(additionalArgs) returned null".toString());
      }

      entries[0] = new Pair("additionalArgs", additionalArgs);
      return CrashLogger.bundleOf(entries);
   }

   @Override
   public final DialogData getDialogData() {
      Object titleValue = this.getArguments().get("title");
      // A title that is not a String counts as missing, just as an items value that is not a List
      // does below.
      String title = (String) (titleValue instanceof String ? titleValue : null);
      if (title == null) {
         throw new IllegalArgumentException("Bundle.getValue(title) returned null".toString());
      }

      String cancel = FragmentHelper.getStringFromFragment(R.string.cancel, this);
      Object itemsValue = this.getArguments().get("items");
      List items = (List) (itemsValue instanceof List ? itemsValue : null);
      if (items == null) {
         throw new IllegalArgumentException("Bundle.getValue(items) returned null".toString());
      }

      return new DialogData(title, null, null, cancel, null, items, null, 429);
   }
}
