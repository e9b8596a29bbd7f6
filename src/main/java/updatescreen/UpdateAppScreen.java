/*
 * A fragment with one button that opens the store listing of this app's package. It first tries
 * the market scheme, which a store app handles, and falls back to the web listing when no activity
 * can take that link.
 */
package updatescreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quanoria.android.apps.gps.altitude.elevation.R;

/**
 * Tells that the running version is older than the one required and opens the app's store page
 * to update it.
 */
public final class UpdateAppScreen extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.update_app_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.update_app_button).setOnClickListener(button -> openStorePage());
    }

    private void openStorePage() {
        // The package name comes from the running context, so the link always points at whichever
        // build is installed.
        String packageName = requireContext().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No store app: the web page of the listing
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
