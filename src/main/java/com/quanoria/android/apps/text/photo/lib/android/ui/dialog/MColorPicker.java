/*
 * A square colour-picker view that keeps its colour as an HSV triple in hsv. Hue and saturation
 * are picked on a colour wheel in the centre, and value is picked on the right half of a ring
 * around it. onSizeChanged derives every radius, the pre-rendered wheel bitmap and both half-ring
 * paths from the width, and onDraw reads those together with hsv. onTouchEvent writes hsv and
 * invalidates, getColor and setColor convert between hsv and a colour int, and the instance-state
 * methods save and restore hsv. Until onSizeChanged runs, the radii are 0 and no wheel bitmap is
 * drawn.
 */
package com.quanoria.android.apps.text.photo.lib.android.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class MColorPicker extends View {
    /**
     * Pixel sizes, all set in onSizeChanged: the value ring lies between innerRadius and
     * outerRadius, the arrow sits ringWidth beyond it, and wheelRadius is the hue/saturation disc.
     */
    public int innerRadius;
    public int outerRadius;
    public int ringWidth;
    public final Paint wheelPaint = new Paint();
    public Bitmap wheelBitmap;
    public int wheelRadius;
    public final Paint sweepPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint thumbPaint = new Paint();
    public final RectF thumbBounds = new RectF();
    public final Paint pointerPaint = new Paint();
    public final Paint trianglePaint = new Paint();

    public final RectF outerBounds = new RectF();
    public final RectF innerBounds = new RectF();
    public final Path outerPath = new Path();
    public final Path innerPath = new Path();
    /**
     * Rotates the value ring's sweep gradient by 270 degrees about the centre so that it starts at
     * the top; a new matrix is built on every size change.
     */
    public Matrix rotationMatrix = new Matrix();
    public final int whiteColor = Color.HSVToColor(new float[]{0.0f, 0.0f, 1.0f});
    public final Path trianglePath = new Path();
    /**
     * Hue is in degrees, while saturation and value run from 0 to 1; the starting colour is white.
     */
    public float[] hsv = {0.0f, 0.0f, 1.0f};

    public MColorPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.thumbPaint.setStyle(Paint.Style.STROKE);
        this.thumbPaint.setStrokeWidth(2.0f);
        this.thumbPaint.setARGB(128, 0, 0, 0);
        this.pointerPaint.setStyle(Paint.Style.STROKE);
        this.pointerPaint.setStrokeWidth(2.0f);
        this.wheelPaint.setAntiAlias(true);
        this.wheelPaint.setDither(true);
        this.sweepPaint.setAntiAlias(true);
        this.sweepPaint.setDither(true);
        this.fillPaint.setAntiAlias(true);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        int width = getWidth() / 2;
        int height = getHeight() / 2;
        Bitmap bitmap = this.wheelBitmap;
        if (bitmap != null) {
            // The bitmap is wheelRadius*2 on each side, so offsetting by wheelRadius centres it.
            canvas.drawBitmap(bitmap, width - this.wheelRadius, height - this.wheelRadius, null);
        }
        Paint paint = this.fillPaint;
        paint.setColor(Color.HSVToColor(this.hsv));
        // outerPath is the left half ring, filled flat with the current colour as a preview.
        canvas.drawPath(this.outerPath, paint);
        float[] current = this.hsv;
        // The stops are evenly spaced and rotated to start at the top. Black sits at the top, the
        // hue at full value at the bottom, and white only on the left half, which innerPath does
        // not cover. The right ring therefore runs from value 0 at the top to value 1 at the
        // bottom.
        SweepGradient sweepGradient = new SweepGradient(width, height, new int[]{-16777216, Color.HSVToColor(new float[]{current[0], current[1], 1.0f}), -1}, null);
        sweepGradient.setLocalMatrix(this.rotationMatrix);
        Paint shadePaint = this.sweepPaint;
        shadePaint.setShader(sweepGradient);
        canvas.drawPath(this.innerPath, shadePaint);
        double hueRadians = (float) Math.toRadians(this.hsv[0]);
        // Inverse of the touch mapping: hue 180 puts the thumb right of centre and hue 270 below
        // it, at a distance of saturation times wheelRadius. For example, hsv {180, 0.5, 1} with
        // wheelRadius 116 gives thumbX = centre + 58.
        int thumbX = ((int) (this.hsv[1] * (-Math.cos(hueRadians)) * this.wheelRadius)) + width;
        int thumbY = ((int) (this.wheelRadius * (Math.sin(hueRadians) * (-this.hsv[1])))) + height;
        // The thumb diameter is 7.5% of the wheel radius, about 8.7 px for a radius of 116.
        float thumbSize = 0.075f * this.wheelRadius;
        float halfSize = 0.5f * thumbSize;
        float left = (int) (thumbX - halfSize);
        float top = (int) (thumbY - halfSize);
        this.thumbBounds.set(left, top, left + thumbSize, thumbSize + top);
        canvas.drawOval(this.thumbBounds, this.thumbPaint);
        Paint linePaint = this.pointerPaint;
        // Grey with value 1 - hsv[2], so the marker is white over the dark top of the ring and
        // black over the bright bottom.
        linePaint.setColor(Color.HSVToColor(new float[]{0.0f, 0.0f, 1.0f - this.hsv[2]}));
        // the value is shown on the right half ring, from -90 to +90 degrees
        double valueAngle = (this.hsv[2] - 0.5f) * 3.141592653589793d;
        float cos = (float) Math.cos(valueAngle);
        float sin = (float) Math.sin(valueAngle);
        canvas.drawLine((this.innerRadius * cos) + width, (this.innerRadius * sin) + height, (this.outerRadius * cos) + width, (this.outerRadius * sin) + height, linePaint);
        // Skipped when ringWidth is 0, which happens for widths under 25 px because w*4/100 rounds
        // down to 0.
        if (this.ringWidth > 0) {
            int centerX = getWidth() / 2;
            int centerY = getHeight() / 2;
            double angle = (this.hsv[2] - 0.5f) * 3.141592653589793d;
            // The arrow's tip touches the outer edge of the ring, and its base spreads this small
            // angle to either side, ringWidth further out.
            double angleAfter = angle + 0.032724923474893676d;
            double angleBefore = angle - 0.032724923474893676d;
            double tipX = Math.cos(angle) * this.outerRadius;
            double tipY = Math.sin(angle) * this.outerRadius;
            double afterX = Math.cos(angleAfter) * (this.outerRadius + this.ringWidth);
            double afterY = Math.sin(angleAfter) * (this.outerRadius + this.ringWidth);
            double beforeX = Math.cos(angleBefore) * (this.outerRadius + this.ringWidth);
            double beforeY = Math.sin(angleBefore) * (this.outerRadius + this.ringWidth);
            Path path = this.trianglePath;
            path.reset();
            float originX = centerX;
            float startX = ((float) tipX) + originX;
            float originY = centerY;
            float startY = ((float) tipY) + originY;
            path.moveTo(startX, startY);
            path.lineTo(((float) afterX) + originX, ((float) afterY) + originY);
            path.lineTo(((float) beforeX) + originX, ((float) beforeY) + originY);
            path.lineTo(startX, startY);
            Paint arrowPaint = this.trianglePaint;
            arrowPaint.setColor(Color.HSVToColor(this.hsv));
            arrowPaint.setStyle(Paint.Style.FILL);
            // The arrow is filled with the current colour, then outlined in black with round
            // joins.
            canvas.drawPath(path, arrowPaint);
            arrowPaint.setStyle(Paint.Style.STROKE);
            arrowPaint.setStrokeJoin(Paint.Join.ROUND);
            arrowPaint.setColor(-16777216);
            canvas.drawPath(path, arrowPaint);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides take the smaller offered size, so the view is square and onSizeChanged can
        // work from the width alone.
        int min = Math.min(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(min, min);
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        int centerX = w / 2;
        int centerY = h / 2;
        // Worked example for w = 400: margin 8, ringWidth 16, outerRadius 200 - 8 - 16 = 176,
        // innerRadius 136 and wheelRadius 116, giving a 232 px bitmap.
        int wheelPadding = (w * 5) / 100;
        int margin = (w * 2) / 100;
        this.ringWidth = (w * 4) / 100;
        int ringThickness = (w * 10) / 100;
        this.outerRadius = centerX - margin - this.ringWidth;
        this.innerRadius = this.outerRadius - ringThickness;
        this.wheelRadius = this.innerRadius - wheelPadding;
        this.outerBounds.set(centerX - this.outerRadius, centerY - this.outerRadius, centerX + this.outerRadius, centerY + this.outerRadius);
        this.innerBounds.set(centerX - this.innerRadius, centerY - this.innerRadius, centerX + this.innerRadius, centerY + this.innerRadius);
        Bitmap createBitmap = Bitmap.createBitmap(this.wheelRadius * 2, this.wheelRadius * 2, Bitmap.Config.ARGB_8888);
        int[] colors = new int[13];
        float[] hues = {0.0f, 1.0f, 1.0f};
        for (int index = 0; index < 13; index++) {
            // The hue is 180 at the gradient's 0 degrees, which points right, and rises by 30 per
            // stop clockwise, matching hsv[0] = atan2 + 180 in onTouchEvent. The 13th stop repeats
            // the first to close the circle.
            hues[0] = ((index * 30) + 180) % 360;
            colors[index] = Color.HSVToColor(hues);
        }
        colors[12] = colors[0];
        SweepGradient sweepGradient = new SweepGradient(createBitmap.getWidth() / 2, createBitmap.getHeight() / 2, colors, null);
        // This layer fades from opaque white at the centre to transparent white at the rim and is
        // drawn over the hues, so distance from the centre reads as saturation.
        RadialGradient radialGradient = new RadialGradient(createBitmap.getWidth() / 2, createBitmap.getHeight() / 2, this.wheelRadius, -1, 16777215, Shader.TileMode.CLAMP);
        ComposeShader composeShader = new ComposeShader(sweepGradient, radialGradient, PorterDuff.Mode.SRC_OVER);
        this.wheelPaint.setShader(composeShader);
        new Canvas(createBitmap).drawCircle(createBitmap.getWidth() / 2, createBitmap.getHeight() / 2, this.wheelRadius, this.wheelPaint);
        this.wheelBitmap = createBitmap;
        this.rotationMatrix = new Matrix();
        this.rotationMatrix.preRotate(270.0f, centerX, centerY);
        this.outerPath.reset();
        // The outer arc runs from the top anticlockwise to the bottom, then the inner arc returns
        // to the top, forming the left half ring; innerPath builds the right half ring the same
        // way.
        this.outerPath.arcTo(this.outerBounds, 270.0f, -180.0f);
        this.outerPath.arcTo(this.innerBounds, 90.0f, 180.0f);
        this.innerPath.reset();
        this.innerPath.arcTo(this.outerBounds, 270.0f, 180.0f);
        this.innerPath.arcTo(this.innerBounds, 90.0f, -180.0f);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Only ACTION_DOWN (0) and ACTION_MOVE (2) are handled here; up, cancel and every other
        // action go to View's default handling.
        if (action != 0 && action != 2) {
            return super.onTouchEvent(motionEvent);
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int dx = x - (getWidth() / 2);
        int dy = y - (getHeight() / 2);
        double sqrt = Math.sqrt((dy * dy) + (dx * dx));
        if (sqrt <= this.wheelRadius) {
            // atan2 gives -180 to 180 degrees, so the hue lands between 0 and 360, and a touch
            // straight right of centre gives 180. Saturation is distance over wheelRadius, so 58
            // of 116 gives 0.5.
            this.hsv[0] = (float) (Math.toDegrees(Math.atan2(dy, dx)) + 180.0f);
            this.hsv[1] = Math.max(0.0f, Math.min(1.0f, (float) (sqrt / this.wheelRadius)));
        } else if (!(x >= getWidth() / 2 && sqrt >= this.innerRadius)) {
            return true;
        } else {
            this.hsv[2] = (float) Math.max(0.0d, Math.min(1.0d, (Math.atan2(dy, dx) / 3.141592653589793d) + 0.5f));
        }
        invalidate();
        return true;
    }

    @Override // android.view.View
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putFloatArray("color", this.hsv);
        bundle.putParcelable("super", super.onSaveInstanceState());
        return bundle;
    }

    @Override // android.view.View
    public final void onRestoreInstanceState(Parcelable parcelable) {
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            float[] floatArray = bundle.getFloatArray("color");
            // A Bundle without the array falls back to white, and a state that is not a Bundle is
            // passed to View unchanged.
            if (floatArray == null) {
                floatArray = new float[]{0.0f, 0.0f, 1.0f};
            }
            this.hsv = floatArray;
            Object superState = bundle.get("super");
            parcelable = superState instanceof Parcelable ? (Parcelable) superState : null;
        }
        super.onRestoreInstanceState(parcelable);
    }

    public final int getColor() {
        return Color.HSVToColor(this.hsv);
    }

    public final void setColor(int color) {
        // Writes into the existing hsv array rather than replacing it.
        Color.colorToHSV(color, this.hsv);
    }

}
