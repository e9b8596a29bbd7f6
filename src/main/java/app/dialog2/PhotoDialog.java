/*
 * Shows a saved drawing result in a dialog and returns it to the caller. The
 * DrawResultWithLocation arrives through the arguments, and its output file is loaded into the
 * dialog's image view. createResultBundle hands the same object back under the same key, whatever
 * button was pressed.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import androidext.AndroidUtils;
import app.dialog.DialogAction;
import app.dialog.DialogData;
import app.location3.DrawResultWithLocation;
import app.location3.FileHolder;
import app.ui2.ImageLoadTarget;
import clicks.ClickListener;
import androidx.fragment.app.FragmentActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import common.Intrinsics;
import kotlin.Pair;
import scopes.CoroutineScopes;
import support.CrashLogger;

public final class PhotoDialog extends InjectedSettingsBaseFragment {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final Bundle createResultBundle(DialogAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Pair[] importerEntryArr = new Pair[1];
        DrawResultWithLocation drawResult = getDrawResult();
        importerEntryArr[0] = new Pair("drawResultWithLocationData", drawResult);
        return CrashLogger.bundleOf(importerEntryArr);
    }

    /**
     * Both the image and the result depend on this value; a missing or wrongly typed argument
     * throws IllegalArgumentException instead of returning null.
     */
    public final DrawResultWithLocation getDrawResult() {
        Object obj = getArguments().get("drawResultWithLocationData");
        DrawResultWithLocation drawResultWithLocation = obj instanceof DrawResultWithLocation ? (DrawResultWithLocation) obj : null;
        if (drawResultWithLocation != null) {
            return drawResultWithLocation;
        }
        throw new IllegalArgumentException("Bundle.getValue(drawResultWithLocationData) returned null".toString());
    }

    @Override
    public final DialogData getDialogData() {
        // Button labels come from the save, editAddress and sharePlain strings, and the body comes
        // from photo_dialog.
        return new DialogData(null, null, AndroidUtils.getString(R.string.save, this), AndroidUtils.getString(R.string.editAddress, this), AndroidUtils.getString(R.string.sharePlain, this), null, Integer.valueOf(R.layout.photo_dialog), 327);
    }

    @Override
    public final View createCustomView(FragmentActivity activity) {
        View view = super.createCustomView(activity);
        if (view != null) {
            View viewFindViewById = view.findViewById(R.id.savedItemImage);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            ImageView imageView = (ImageView) viewFindViewById;
            FileHolder fileHolder = new FileHolder(getDrawResult().drawResult.outputFile);
            // Clearing the bitmap first keeps a previous image from showing while the new load
            // runs.
            imageView.setImageBitmap(null);
            ImageLoadTarget imageLoadTarget = new ImageLoadTarget(imageView, 0);
            // Picasso holds targets weakly, so storing the target as the view's tag keeps it
            // reachable until the load delivers.
            imageView.setTag(imageLoadTarget);
            Picasso picasso = Picasso.get();
            Intrinsics.checkNotNullExpressionValue(picasso, "get(...)");
            RequestCreator requestCreatorLoad = CoroutineScopes.load(picasso, fileHolder);
            // The placeholder drawable shows until the file has loaded.
            requestCreatorLoad.placeholder(R.drawable.image_112px);
            requestCreatorLoad.into(imageLoadTarget);
            ((ImageButton) view.findViewById(R.id.closeButton)).setOnClickListener(new ClickListener(1, this));
        } else {
            view = null;
        }
        return view;
    }
}
