/*
 * Shows the text of each DynamicDataItem in the "dynamicDataList" argument as a dialog list, and
 * returns the tapped item's key under "key". Both methods read that argument again and throw if it
 * is missing or not a List. The list order in getDialogData is what maps a selected position back
 * to the same element in createResultBundle.
 */
package app.ui.dialog;

import android.os.Bundle;

import collections.CollectionHelpers;
import collections.CrashlyticsObserver;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogAction;
import app.dialog.DialogData;
import app.dialog.ItemSelected;

import app.drawable.DynamicDataItem;

import values.ImporterEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import logging.CrashLogger;

import resources.StringResources;

import common.Intrinsics;

public final class DataSelectorDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override // app.dialog.BaseDialogFragment
    public final Bundle createResultBundle(DialogAction dialogAction) {
        Object obj;
        Intrinsics.checkParameter(dialogAction, "action");
        Object value = requireArguments().get("dynamicDataList");
        // A value of the wrong type is treated as missing, so it ends in the same exception as a
        // missing one.
        if (!(value instanceof List)) {
            value = null;
        }
        List list = (List) value;
        obj = null;
        if (list == null) {
            throw new IllegalArgumentException("Bundle.getValue(dynamicDataList) returned null".toString());
        }
        // Any action that is not an ItemSelected leaves obj null.
        ItemSelected itemSelected = dialogAction instanceof ItemSelected ? (ItemSelected) dialogAction : null;
        if (itemSelected != null) {
            // If itemAt yields no item for the position, the key stays null.
            DynamicDataItem dynamicDataItem = (DynamicDataItem) CrashlyticsObserver.itemAt(itemSelected.itemPosition, list);
            if (dynamicDataItem != null) {
                obj = dynamicDataItem.key;
            }
        }
        // The bundle always holds a "key" entry, even when its value is null.
        return CrashLogger.toBundle(new ImporterEntry("key", obj));
    }

    @Override // app.dialog.BaseDialogFragment
    public final DialogData getDialogData() {
        String title = StringResources.getString(R.string.selectData, this);
        String cancelText = StringResources.getString(R.string.cancel, this);
        Object value = requireArguments().get("dynamicDataList");
        if (!(value instanceof List)) {
            value = null;
        }
        List list = (List) value;
        if (list == null) {
            throw new IllegalArgumentException("Bundle.getValue(dynamicDataList) returned null".toString());
        }
        Iterable iterable = (Iterable) list;
        Collection arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        // Only the text of each item is shown, in list order, so item position i in the dialog is
        // element i of the argument list.
        while (it.hasNext()) {
            arrayList.add(((DynamicDataItem) it.next()).text);
        }
        // There is no positive button and no layout, so only a list tap or Cancel ends the dialog.
        // FontStyleDialog passes the same 429.
        return new DialogData(title, null, null, cancelText, null, (List) arrayList, null, 429);
    }
}
