/*
 * Pinch zoom, one-finger pan and double-tap reset for an ImageView, done through its image matrix.
 * ZoomImageView creates a ZoomAttacher, which switches the view to matrix scaling and registers
 * itself for touches and layout changes; every new drawable or change of bounds refits the image.
 * The attacher keeps three matrices: baseMatrix fits the image into the padded view, userMatrix
 * collects gestures, and drawMatrix, their product, is what the view shows. Every gesture ends in
 * apply, which clamps the position and notifies the listener.
 */
package app.preview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.sqrt

/**
 * An image view that fits its image and lets the user zoom it with two fingers, pan it with one and
 * reset it with a double tap; [scale] is the zoom over the fitted image, 1 when it fits.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /**
     * Created in the property initializer, so the attacher's init block sets the scale type and
     * listeners as soon as the view is constructed.
     */
    val attacher: ZoomAttacher = ZoomAttacher(this)

    val scale: Float
        get() = attacher.scale

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The image view's constructor sets its drawable before the attacher exists.
        @Suppress("SENSELESS_COMPARISON")
        if (attacher != null) {
            // A new image refits and loses any zoom or pan the previous one had.
            attacher.update()
        }
    }
}

/**
 * Zooms and pans the image of [view] through its image matrix: a base matrix fits the image to the
 * view and the user's zoom and pan are applied on top of it.
 */
class ZoomAttacher(private val view: ImageView) : View.OnTouchListener, View.OnLayoutChangeListener {

    /** Told the displayed bounds of the image after every change of zoom or pan. */
    fun interface OnMatrixChangedListener {
        fun onMatrixChanged(rect: RectF)
    }

    private val baseMatrix = Matrix()
    private val userMatrix = Matrix()
    /**
     * drawMatrix() reuses this matrix on every call, so the view is always handed this same
     * object.
     */
    private val drawMatrix = Matrix()
    /**
     * Scratch buffer for reading the matrix entries in scale.
     */
    private val values = FloatArray(9)
    private var listener: OnMatrixChangedListener? = null

    private val scaleDetector = ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor is relative to the current zoom, so the total stays between 1 and 3. At
            // scale 2.5 with a gesture factor of 1.5, the target 3.75 clamps to 3, and the factor
            // applied is 3 / 2.5 = 1.2.
            val factor = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE) / scale
            // Scaling around the fingers' focus keeps the point under them still before apply
            // recentres or clamps.
            userMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            apply()
            return true
        }
    })

    private val gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // Scroll distances are the old position minus the new, so they are negated to move the
            // image with the finger.
            userMatrix.postTranslate(-distanceX, -distanceY)
            apply()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Only the gestures are cleared; the base fit remains, so the image returns to its
            // fitted size.
            userMatrix.reset()
            apply()
            return true
        }
    })

    init {
        // The view uses imageMatrix only with the MATRIX scale type; any other type makes it
        // compute its own.
        view.scaleType = ImageView.ScaleType.MATRIX
        // Replaces any touch listener set earlier on this view.
        view.setOnTouchListener(this)
        view.addOnLayoutChangeListener(this)
    }

    /** The user's zoom, 1 when the image is fitted to the view. */
    val scale: Float
        get() {
            userMatrix.getValues(values)
            // Uses the x scale and y skew entries, the length of the transformed x axis, so the
            // value holds under rotation as well; for a plain scale it equals MSCALE_X.
            return sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y])
        }

    fun setOnMatrixChangeListener(listener: OnMatrixChangedListener?) {
        this.listener = listener
    }

    /** Fits the current image to the view again and drops the user's zoom and pan. */
    fun update() {
        val drawable = view.drawable
        // Padding is subtracted, so the image is fitted to the content area.
        val viewWidth = (view.width - view.paddingLeft - view.paddingRight).toFloat()
        val viewHeight = (view.height - view.paddingTop - view.paddingBottom).toFloat()
        baseMatrix.reset()
        // Without a drawable of positive size or a laid-out view, baseMatrix stays identity and
        // the image draws at its own size from the corner.
        if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            // CENTER keeps the aspect ratio and centres the image: a 2000x1000 image in a
            // 1000x1000 area scales by 0.5 to 1000x500 and moves down by 250.
            baseMatrix.setRectToRect(
                RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()),
                RectF(0f, 0f, viewWidth, viewHeight),
                Matrix.ScaleToFit.CENTER,
            )
        }
        userMatrix.reset()
        apply()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false when there is no drawable leaves the touch to other handlers.
        if (view.drawable == null) {
            return false
        }
        // Every event goes to the scale detector first; while a pinch runs, the gesture detector
        // gets nothing, so two fingers do not also pan.
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true
    }

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // This callback can run on layouts that keep the same bounds; only a real change refits,
        // and that change also drops the user's zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update()
        }
    }

    // Keeps the image on screen: centred along an axis where it is smaller than the view, else with
    // no gap at either edge; then shows it and tells the listener.
    private fun apply() {
        // Without a drawable the view just gets the base matrix and the listener is not told.
        val rect = displayRect() ?: run {
            view.imageMatrix = baseMatrix
            return
        }
        val viewWidth = (view.width - view.paddingLeft - view.paddingRight).toFloat()
        val viewHeight = (view.height - view.paddingTop - view.paddingBottom).toFloat()
        // With a view width of 1000: a rect from 0 to 600 gets dx 200 to centre it; a rect from
        // 100 to 1500 gets dx -100 to close the left gap; a rect from -100 to 1300 is left as it
        // is.
        val dx = when {
            rect.width() <= viewWidth -> (viewWidth - rect.width()) / 2 - rect.left
            rect.left > 0 -> -rect.left
            rect.right < viewWidth -> viewWidth - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= viewHeight -> (viewHeight - rect.height()) / 2 - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < viewHeight -> viewHeight - rect.bottom
            else -> 0f
        }
        // The correction goes into userMatrix, so it stays part of the user's pan for later
        // gestures.
        userMatrix.postTranslate(dx, dy)
        view.imageMatrix = drawMatrix()
        // The rect is measured again so the listener sees the bounds after the correction, not
        // before.
        displayRect()?.let { listener?.onMatrixChanged(it) }
    }

    private fun drawMatrix(): Matrix {
        // Base first, then user post-concatenated, so gestures act in view coordinates on the
        // already fitted image.
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(userMatrix)
        return drawMatrix
    }

    private fun displayRect(): RectF? {
        val drawable = view.drawable ?: return null
        // The rect starts in image pixels; mapRect turns it into view coordinates through the
        // current draw matrix.
        val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        drawMatrix().mapRect(rect)
        return rect
    }

    private companion object {
        /**
         * A minimum of 1 keeps the image from shrinking below its fit.
         */
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
