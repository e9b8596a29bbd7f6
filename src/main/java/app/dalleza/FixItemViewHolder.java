/*
 * Binds one guide row: it shows the problem text and sets the fix button, status icon and loading
 * view from the item's ProblemState. It then picks the icon and its tint from the state's ordinal.
 * getViews hands only the fix button to the ClickableViewHolder base.
 */
package app.dalleza;

import app.adapter.ClickableViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import binding.GpsConnectionGuideItemBinding;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import fragmentapp.UnmatchedBranchException;

import helpers.KotlinHelpers;

import kotlin.Pair;

import markers.ConstructorMarker;

import problems.ProblemItem;
import problems.ProblemState;

import ui.UiUtils;

import views.ViewHelpers;

public final class FixItemViewHolder extends ClickableViewHolder {
    /**
     * Holds the title, fix button, solvedIndicator and solvedIndicatorLoader views that bind
     * updates on every call.
     */
    public final GpsConnectionGuideItemBinding binding;

    @Override
    public final View[] getViews() {
        Button fixButton = this.binding.fixButton;
        KotlinHelpers.checkNotNullExpressionValue(fixButton, "fixButton");
        View[] views = new View[]{fixButton};
        return views;
    }

    @Override
    public final void bind(Object dataObj) {
        KotlinHelpers.checkNotNullParameter(dataObj, "data");
        // The cast throws ClassCastException for anything but a ProblemItem, so the adapter must
        // hold only ProblemItem data.
        ProblemItem data = (ProblemItem) dataObj;
        GpsConnectionGuideItemBinding binding = this.binding;
        Context ctx = binding.root.getContext();
        binding.title.setText(data.text);
        Button fixButton = binding.fixButton;
        KotlinHelpers.checkNotNullExpressionValue(fixButton, "fixButton");
        // INVISIBLE rather than GONE keeps each view's space, so the row layout does not shift as
        // the state changes. The button shows only for Bad. solvedIndicator and the loader are
        // exact opposites: Fixing hides the icon and shows the loader, and any other state shows
        // the icon and hides the loader.
        fixButton.setVisibility(data.state != ProblemState.Bad ? View.INVISIBLE : View.VISIBLE);
        ImageView solvedIndicator = binding.solvedIndicator;
        KotlinHelpers.checkNotNullExpressionValue(solvedIndicator, "solvedIndicator");
        solvedIndicator.setVisibility(data.state == ProblemState.Fixing ? View.INVISIBLE : View.VISIBLE);
        View solvedIndicatorLoader = binding.solvedIndicatorLoader;
        KotlinHelpers.checkNotNullExpressionValue(solvedIndicatorLoader, "solvedIndicatorLoader");
        solvedIndicatorLoader.setVisibility(data.state != ProblemState.Fixing ? View.INVISIBLE : View.VISIBLE);
        // icon resource paired with its tint color resource
        Pair iconAndColor;
        // The icon is chosen and tinted even while it is hidden during Fixing. Ordinal 0 gets the
        // green check, 1 and 2 the red icon, and 3 the orange one. Any further ordinal throws
        // UnmatchedBranchException.
        switch (data.state.ordinal()) {
            case 0:
                iconAndColor = new Pair(R.drawable.ic_baseline_check_circle_24, R.color.green_500);
                break;
            case 1:
                iconAndColor = new Pair(R.drawable.ic_baseline_new_releases_24, R.color.red_500);
                break;
            case 2:
                iconAndColor = new Pair(R.drawable.ic_baseline_new_releases_24, R.color.red_500);
                break;
            case 3:
                iconAndColor = new Pair(R.drawable.ic_baseline_new_releases_24, R.color.orange_500);
                break;
            default:
                throw new UnmatchedBranchException((ConstructorMarker) null);
        }

        // Pair boxes the ids, so they are unboxed through Number. The resolved color int becomes a
        // single-color tint list for the icon.
        int tintColor = UiUtils.resolveColor(ctx, ((Number) iconAndColor.getSecond()).intValue());
        solvedIndicator.setImageResource(((Number) iconAndColor.getFirst()).intValue());
        ViewHelpers.setImageTintList(solvedIndicator, ColorStateList.valueOf(tintColor));
    }

    public FixItemViewHolder(GpsConnectionGuideItemBinding binding) {
        // The binding root is the item view.
        super(binding.root);
        KotlinHelpers.checkNotNullExpressionValue(binding.root, "getRoot(...)");
        this.binding = binding;
    }
}
