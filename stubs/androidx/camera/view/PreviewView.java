// Stand-in for CameraX's PreviewView: a FrameLayout that hands out a SurfaceProvider; a request (only a bound camera makes one) gets a SurfaceView of the requested size, placed by the scale type.
package androidx.camera.view;

import android.content.Context;
import android.util.Size;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public final class PreviewView extends FrameLayout {
    /** How the preview is scaled into the view: to fill it (cropping) or to fit in it, aligned to start, centre or end. */
    public enum ScaleType {
        FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END
    }

    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private SurfaceView surfaceView;
    private Size resolution;

    /** Requests may come on any thread; the view is changed on the main thread. */
    private final Preview.SurfaceProvider surfaceProvider = request -> post(() -> show(request.getResolution()));

    public PreviewView(Context context) {
        super(context);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    private void show(Size resolution) {
        if (surfaceView == null) {
            surfaceView = new SurfaceView(getContext());
            addView(surfaceView);
        }
        surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
        this.resolution = resolution;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This stub scales the raw resolution with no rotation or display transform; CameraX also
        // corrects the preview for the sensor's rotation.
        if (surfaceView == null || resolution == null || resolution.getWidth() <= 0 || resolution.getHeight() <= 0) return;
        int width = right - left;
        int height = bottom - top;
        float scaleX = (float) width / resolution.getWidth();
        float scaleY = (float) height / resolution.getHeight();
        boolean fill = scaleType == ScaleType.FILL_START || scaleType == ScaleType.FILL_CENTER || scaleType == ScaleType.FILL_END;
        float scale = fill ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        int shownWidth = Math.round(resolution.getWidth() * scale);
        int shownHeight = Math.round(resolution.getHeight() * scale);
        int x;
        int y;
        if (scaleType == ScaleType.FILL_START || scaleType == ScaleType.FIT_START) {
            x = 0;
            y = 0;
        } else if (scaleType == ScaleType.FILL_END || scaleType == ScaleType.FIT_END) {
            x = width - shownWidth;
            y = height - shownHeight;
        } else {
            x = (width - shownWidth) / 2;
            y = (height - shownHeight) / 2;
        }
        surfaceView.layout(x, y, x + shownWidth, y + shownHeight);
    }
}
