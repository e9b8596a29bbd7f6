/*
 * Binds one AppInfo to a recommendation row. The constructor looks up the image, name,
 * description, open button and rating views once. bind fills in the texts and starts a Picasso
 * image load. getViews gives the clickable base holder only the open button.
 */
package recommendation;

import common.Intrinsics;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import app.adapter.ClickableViewHolder;
import app.appinfo.AppInfo;
import com.quanoria.android.apps.gps.altitude.elevation.R;
import qf.Picasso;
import qf.RequestCreator;

public final class RecommendationViewHolder extends ClickableViewHolder {
    public final ImageView image;
    public final TextView name;
    public final TextView description;
    public final Button openButton;
    public final TextView rating;

    public RecommendationViewHolder(View view) {
        super(view);
        // All five views are found here once per holder, so bind does no lookups when rows are
        // recycled.
        View imageView = view.findViewById(R.id.image);
        Intrinsics.f(imageView, "findViewById(...)");
        this.image = (ImageView) imageView;
        View nameView = view.findViewById(R.id.name);
        Intrinsics.f(nameView, "findViewById(...)");
        this.name = (TextView) nameView;
        View descriptionView = view.findViewById(R.id.description);
        Intrinsics.f(descriptionView, "findViewById(...)");
        this.description = (TextView) descriptionView;
        View openButtonView = view.findViewById(R.id.openButton);
        Intrinsics.f(openButtonView, "findViewById(...)");
        this.openButton = (Button) openButtonView;
        View ratingView = view.findViewById(R.id.rating);
        Intrinsics.f(ratingView, "findViewById(...)");
        this.rating = (TextView) ratingView;
    }

    @Override
    public final View[] getViews() {
        // Only openButton is returned; the other views in the row are not offered by this holder.
        return new View[]{this.openButton};
    }

    @Override
    public final void bind(Object obj) {
        String ratingText;
        AppInfo appInfo = (AppInfo) obj;
        Intrinsics.g(appInfo, "data");
        this.description.setText(appInfo.description);
        this.name.setText(appInfo.name);
        Double ratingValue = appInfo.rating;
        TextView textView = this.rating;
        // A null rating shows the mNew string; otherwise the double's text is shown, so 4.5
        // appears as "4.5".
        if (ratingValue == null || (ratingText = ratingValue.toString()) == null) {
            ratingText = this.itemView.getContext().getString(R.string.mNew);
        }
        textView.setText(ratingText);
        Picasso picasso = Picasso.get();
        String imageUrl = "https://" + Uri.parse(appInfo.imageUrl);
        picasso.getClass();
        RequestCreator requestCreator;
        if (imageUrl == null) {
            requestCreator = new RequestCreator(picasso, null, 0);
        } else {
            // same empty-path check as loading an image from a path
            if (imageUrl.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(imageUrl);
            requestCreator = new RequestCreator(picasso, uri, 0);
        }
        requestCreator.b(R.drawable.ic_baseline_image_112);
        requestCreator.c = true;
        // The request loads into this row's image view with no completion callback.
        requestCreator.into(this.image, null);
    }
}
