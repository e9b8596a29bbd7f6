/*
 * Shows one tutorial page. It inflates an image layout, reads the page's File from the "file"
 * argument, and passes the file to a loading chain that delivers into a target wrapping the image
 * view.
 */
package tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.ui2.ImageLoadTarget;

import java.io.File;

import qf.x_2;

import common.Intrinsics;

import androidx.fragment.app.Fragment;

import app.ui.dialog.ConfigFlagHolder;

public final class TutorialImageFragment extends Fragment {
    public static final ConfigFlagHolder Companion = new ConfigFlagHolder(4, 0);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.tutorial_image_fragment, container, false);
        Intrinsics.f(inflate, "inflate(...)");
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image);
        Intrinsics.checkNotNull(imageView);
        Object value = requireArguments().get("file");
        // Any value that is not a File counts as absent and throws below.
        if (!(value instanceof File)) {
            value = null;
        }
        File file = (File) value;
        if (file == null) {
            throw new IllegalArgumentException("Bundle.getValue(file) returned null".toString());
        }
        // Clears any earlier bitmap so no previous image shows while this file loads.
        imageView.setImageBitmap(null);
        ImageLoadTarget target = new ImageLoadTarget(imageView, 2);
        // The view's tag keeps a reference to the target for as long as the tag stays set.
        imageView.setTag(target);
        x_2.d().e(file).d(target);
        return inflate;
    }
}
