/*
 * Immutable value holder for one tutorial display: a root view, a screenshot of it, a center
 * point, a text and an icon bitmap. The constructor passes each of the five to
 * checkNotNullParameter before storing it. equals compares all five in turn, hashCode folds them
 * with a multiplier of 31, and toString prints them under the label InputData.
 */
package app.tutorial;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import common.Intrinsics;
import strings.HashUtils;

public final class TutorialInputData {
    public final Point centerPosition;
    public final Bitmap iconBitmap;
    public final String text;
    public final View rootView;
    public final Bitmap rootViewScreenshot;

    public TutorialInputData(View rootView, Bitmap rootViewScreenshot, Point centerPosition, String text, Bitmap iconBitmap) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(rootViewScreenshot, "rootViewScreenshot");
        Intrinsics.checkNotNullParameter(centerPosition, "centerPosition");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(iconBitmap, "iconBitmap");
        this.rootView = rootView;
        this.rootViewScreenshot = rootViewScreenshot;
        this.centerPosition = centerPosition;
        this.text = text;
        this.iconBitmap = iconBitmap;
    }

    /**
     * Bitmaps and views are compared with Intrinsics.areEqual, so the result rests on their own
     * equals.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TutorialInputData)) {
            return false;
        }
        TutorialInputData tutorialInputData = (TutorialInputData) other;
        if (!Intrinsics.areEqual(this.rootView, tutorialInputData.rootView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rootViewScreenshot, tutorialInputData.rootViewScreenshot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerPosition, tutorialInputData.centerPosition)) {
            return false;
        }
        if (Intrinsics.areEqual(this.text, tutorialInputData.text)) {
            return Intrinsics.areEqual(this.iconBitmap, tutorialInputData.iconBitmap);
        }
        return false;
    }

    public final int hashCode() {
        // Folds rootView, rootViewScreenshot, centerPosition, text and iconBitmap in that order,
        // scaling each running value by 31; text goes through HashUtils.combine. It uses the same
        // five fields as equals, so objects that are equal get equal hashes.
        return this.iconBitmap.hashCode() + HashUtils.combine(this.text, (this.centerPosition.hashCode() + ((this.rootViewScreenshot.hashCode() + (this.rootView.hashCode() * 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        return "InputData(rootView=" + this.rootView + ", rootViewScreenshot=" + this.rootViewScreenshot + ", centerPosition=" + this.centerPosition + ", text=" + this.text + ", iconBitmap=" + this.iconBitmap + ")";
    }
}
