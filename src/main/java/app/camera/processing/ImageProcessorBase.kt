/*
 * Turns camera capture requests into processed image packets, and gives empty or fixed default
 * answers for the many listener and session callbacks it implements. The real work sits in process
 * and transform, both chosen by mMode. In modes other than 10 and 11, process reads EXIF from JPEG
 * input, works out the remaining rotation, and remaps the crop and sensor transform to match.
 * Modes 10 and 11 pass an existing packet to transform: mode 10 decodes the cropped JPEG region
 * into a bitmap, while every other mode writes the JPEG bytes into a new image. The companion
 * object rebuilds a SavedStateHandle from bundles and maps pick requests to a MIME type.
 */
package app.camera.processing

import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Size
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.camera.core.ImageProcessingUtil
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.SavedStateHandle
import app.camera.config.ProcessingConfig
import app.camera.core.CameraEvent
import app.camera.core.ErrorCallback
import app.camera.core.WrapperParams
import app.camera.extension.ExtensionLookup
import app.camera.extension.ExtensionMarker
import app.camera.image.ImageBuffer
import app.camera.image.ImageFrame
import app.camera.image.ImageWriterHolder
import app.camera.image.ProcessingException
import app.camera.request.ProcessingRequest
import app.concurrent.CancelableFuture
import app.exif.ExifReader
import app.geometry.ExifInfo
import app.geometry.GeometryUtils
import app.menu.DevicePreferenceHash
import app.menu.SupportMenuBuilder
import app.picker.AnyMediaRequest
import app.picker.ImageOnlyRequest
import app.picker.PickRequest
import app.render.ProcessedImage
import app.tasks2.SessionCallbacks
import app.util.NavigationUtils
import app.widget.ProcessorListener
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects

/**
 * Helper whose behaviour in [process] and [transform] is selected by [mMode];
 * the callback methods are no-ops.
 */
open class ImageProcessorBase(
    @JvmField var mMode: Int = 15
) : DevicePreferenceHash, SessionCallbacks, ErrorCallback, ProcessorListener {

    constructor(mode: Int, variant: Int) : this(mode)

    companion object {

        // A restored bundle always wins over the default extras, which are read only when nothing
        // was restored.
        @JvmStatic
        fun restoreSavedState(
            savedState: Bundle?,
            defaultState: Bundle?
        ): SavedStateHandle {
            if (savedState == null) {
                return (if (defaultState == null) {
                    // If no bundle was restored previously, and no initial extras were
                    // provided, create an empty SavedStateHandle
                    SavedStateHandle()
                } else {
                    // Populate the SavedStateHandle with the extras.
                    val state = HashMap<String, Any?>()
                    // Copies each extra under its own key, and keeps null values as entries.
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState[key]
                    }
                    SavedStateHandle(state)
                })
            } else {
                // The class loader is set before the parcelable lists are read, so the stored
                // values can be unparceled.
                savedState.classLoader = SavedStateHandle::class.java.classLoader!!
                val keysList: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("keys")
                val valuesList: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("values")
                // Keys and values are parallel lists: both must be present and the same length, or
                // an IllegalStateException is thrown.
                check(keysList != null && valuesList != null && keysList.size == valuesList.size) { "Invalid bundle passed as restored state" }
                // LinkedHashMap keeps the saved key order. If a key repeats, the value at the
                // later index wins; keys ["a","b"] with values [1,2] give a=1, b=2.
                val state = LinkedHashMap<String, Any?>()
                for (index in 0 until keysList.size) {
                    // Throws ClassCastException if a saved key is not a String.
                    state[keysList[index] as String] = valuesList[index]
                }
                return (SavedStateHandle(state))
            }
        }

        @JvmStatic
        public fun getMimeType(input: PickRequest): String? {
            return when (input) {
                is ImageOnlyRequest -> "image/*"
                is AnyMediaRequest -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    open fun setEnabled(enabled: Boolean) {}

    open fun refresh() {}

    override fun addConfig(builder: WrapperParams?) {}

    /**
     * Always false, because setDisabledByUseCase keeps no state.
     */
    override fun isDisabledByUseCase(): Boolean {
        return false
    }

    override fun onMenuClosed(menu: SupportMenuBuilder?, allMenusAreClosing: Boolean) {}

    /**
     * Always false, because setDisabledByFlashMode keeps no state.
     */
    override fun isDisabledByFlashMode(): Boolean {
        return false
    }

    override fun setDisabledByUseCase(disabled: Boolean) {}

    override fun setDisabledByFlashMode(disabled: Boolean) {}

    /**
     * Returns a new empty Rect on each call, so a caller can change it without affecting later
     * calls.
     */
    override fun getBoundsRect(): Rect {
        return Rect()
    }

    override fun onScroll(view: NestedScrollView?) {}

    override fun applySetting(value: Int) {}

    /**
     * No queue exists: dequeue always gives null, and enqueueImage always refuses the image.
     */
    override fun dequeueImage(): ImageFrame? {
        return null
    }

    override fun submitRequests(mode: Int, type: Int, requests: List<*>?): CancelableFuture<*> {
        return androidx.camera.extensions.internal.sessionprocessor.f_2.g(Collections.emptyList<Any>())
    }

    override fun getCurrentEvent(): CameraEvent? {
        return null
    }

    override fun enqueueImage(image: ImageFrame?): Boolean {
        return false
    }

    override fun onSubMenuOpened(menu: SupportMenuBuilder?): Boolean {
        return false
    }

    /**
     * Modes 10 and 11 pass the [ProcessedImage] on to [transform]; any other mode turns a
     * [ProcessingRequest] into a [ProcessedImage], applying the EXIF rotation to JPEG input.
     */
    open fun process(input: Any?): Any? {
        return when (mMode) {
            // Throws ClassCastException unless input is a ProcessedImage; mode 11 behaves the same
            // here.
            10 -> transform(input as ProcessedImage)
            11 -> transform(input as ProcessedImage)
            else -> {
                // In every mode except 10 and 11, input must be a ProcessingRequest.
                val request = input as ProcessingRequest
                val inputImageFrame = request.frame
                var extras: ExifInfo? = null
                // EXIF is parsed only for JPEG frames; for other formats extras stays null.
                if (inputImageFrame.getFormat() == ImageFormat.JPEG) {
                    try {
                        val buffer = inputImageFrame.getPlanes()[0].getBuffer()
                        // Rewinding makes the copy start at position 0, and the array is sized by
                        // capacity so the whole plane is read.
                        buffer.rewind()
                        val bytes = ByteArray(buffer.capacity())
                        buffer.get(bytes)
                        extras = ExifInfo(ExifReader(ByteArrayInputStream(bytes)))
                        // The earlier get left the buffer at its end, so it is rewound again for
                        // later readers of the same plane.
                        inputImageFrame.getPlanes()[0].getBuffer().rewind()
                    } catch (e: IOException) {
                        // An IOException from reading the EXIF is wrapped so callers only handle
                        // ProcessingException.
                        throw ProcessingException("Failed to extract EXIF data.", e)
                    }
                }
                val script = ExtensionLookup.find(ExtensionMarker::class.java) as ExtensionMarker?
                // The EXIF rotation is applied only to JPEG input and only without an extension marker.
                val isEncoded = script == null && inputImageFrame.getFormat() == ImageFormat.JPEG
                val filePath = request.formData
                if (isEncoded) {
                    // extras is set for every JPEG frame that reached this point, so this check
                    // guards the !! just below.
                    NavigationUtils.checkNotNull(extras, "JPEG image must have exif.")
                    val size = Size(inputImageFrame.width, inputImageFrame.height)
                    // Rotation still to apply is the requested rotation minus what EXIF already
                    // records: a request of 90 with EXIF 90 gives 0, and with EXIF 0 gives 90.
                    val rotation = filePath.rotationDegrees - extras!!.getRotationDegrees()
                    // The double modulo maps negative values into 0..359, so -90 becomes 270. A
                    // quarter turn swaps the sides, turning 4000x3000 into 3000x4000.
                    val outputSize = if (GeometryUtils.isQuarterTurn((rotation % 360 + 360) % 360)) {
                        Size(size.height, size.width)
                    } else {
                        size
                    }
                    // The matrix maps the source frame rectangle onto the rotated output
                    // rectangle.
                    val matrix =
                        GeometryUtils.buildTransformMatrix(
                            rotation,
                            /* srcImageRect= */ RectF(
                                0f, 0f, size.width.toFloat(),
                                size.height.toFloat()
                            ),
                            /* dstImageRect= */ RectF(
                                0f, 0f, outputSize.width.toFloat(),
                                outputSize.height.toFloat()
                            ),
                            false
                        )
                    // Map the input crop region to JPEG.
                    val mappedCrop = RectF(filePath.cropRect)
                    // mapRect gives the bounding box after rotation. sort puts left before right
                    // and top before bottom, and round turns it into integer pixels.
                    matrix.mapRect(mappedCrop)
                    mappedCrop.sort()
                    val cropRect = Rect()
                    mappedCrop.round(cropRect)
                    // The request's matrix is copied first, so the request itself is left
                    // unchanged.
                    val sensorToBufferTransform = Matrix(filePath.sensorToBufferTransform)
                    // postConcat applies the rotation after the sensor-to-buffer step, so the
                    // result maps sensor coordinates into the rotated output.
                    sensorToBufferTransform.postConcat(matrix)
                    // The packet records the EXIF rotation rather than the request's rotation.
                    ProcessedImage.create(
                        inputImageFrame,
                        extras,
                        outputSize,
                        cropRect,
                        extras.getRotationDegrees(),
                        sensorToBufferTransform,
                        (inputImageFrame.getImageInfo() as ProcessingConfig).processingOptions
                    )
                } else {
                    // For non-JPEG input, or when an extension marker is found, the request's
                    // crop, rotation and transform pass through unchanged.
                    ProcessedImage.create(
                        inputImageFrame,
                        extras,
                        Size(
                            inputImageFrame.width,
                            inputImageFrame.height,
                        ),
                        filePath.cropRect,
                        filePath.rotationDegrees,
                        filePath.sensorToBufferTransform,
                        (inputImageFrame.getImageInfo() as ProcessingConfig).processingOptions
                    )
                }
            }
        }
    }

    override fun addEvent(event: CameraEvent?) {}

    override fun clearEvents() {}

    /**
     * Mode 10 decodes the cropped region of the JPEG bytes into a bitmap packet; any other
     * mode writes the JPEG bytes into an image and wraps it in a new packet.
     */
    @Throws(ProcessingException::class)
    open fun transform(processedImage: ProcessedImage): ProcessedImage {
        // Only mode 10 decodes; every other mode, including 11, takes the writer branch.
        return when (mMode) {
            10 -> {
                val cropRect = processedImage.cropRect
                // The packet data must be a ByteArray, and the whole array from offset 0 is handed
                // to the decoder.
                val decoder = try {
                    val outputFormat =
                        processedImage.data as ByteArray
                    BitmapRegionDecoder.newInstance(
                        outputFormat,
                        /* offset= */ 0, outputFormat.size,
                        /* isShareable= */ false
                    )
                } catch (e: IOException) {
                    // A decode failure is rethrown as ProcessingException, matching the EXIF error
                    // path.
                    throw ProcessingException("Failed to decode JPEG.", e)
                }

                // Apply the crop rect.
                val outputFormat = decoder!!.decodeRegion(
                    /* rect= */ cropRect,
                    /* options= */ BitmapFactory.Options()
                )

                val headers = processedImage.formData
                Objects.requireNonNull(headers)
                // The bitmap is already cropped, so the new crop covers all of it.
                val filePath = Rect(0, 0, outputFormat.width, outputFormat.height)
                val rotationDegrees = processedImage.rotationDegrees
                val outputMatrix = Matrix(processedImage.appendOption)
                // Shifting by the crop origin keeps the transform aimed at the bitmap: with a crop
                // at left 100, top 50, point (100,50) maps to (0,0).
                outputMatrix.postTranslate(
                    /* dx= */ -cropRect.left.toFloat(),
                    /* dy= */ -cropRect.top.toFloat()
                )
                val transformOptions = processedImage.option
                ProcessedImage(
                    outputFormat, headers, 42,
                    Size(outputFormat.width, outputFormat.height),
                    filePath, rotationDegrees, outputMatrix, transformOptions
                )
            }

            else -> {
                // The reader matches the packet size, uses JPEG format, and holds at most 2
                // images.
                val jpegWriter = ImageWriterHolder(
                    NavigationUtils.createImageReader(
                        processedImage.size.width,
                        processedImage.size.height,
                        ImageFormat.JPEG,  /* maxImages= */
                        2
                    )
                )
                val outputFormat =
                    ImageProcessingUtil.a(
                        jpegWriter,
                        processedImage.data as ByteArray
                    )
                // The writer is closed once the output image has been produced, before the new
                // packet is built.
                jpegWriter.close()
                // Throws NullPointerException if no image was produced.
                Objects.requireNonNull(outputFormat)
                val headers = processedImage.formData
                Objects.requireNonNull(headers)
                // The result is cast to ImageBuffer to read its width and height.
                val imageBuffer = outputFormat as ImageBuffer
                // Only the image and its size change; crop, rotation, transform and options carry
                // over from the input packet.
                ProcessedImage.create(
                    outputFormat,
                    headers,
                    Size(imageBuffer.width, imageBuffer.height),
                    processedImage.cropRect,
                    processedImage.rotationDegrees,
                    processedImage.appendOption,
                    processedImage.option
                )
            }
        }
    }

    /**
     * True only when this object is an ImageProcessorVariant.
     */
    open fun isVariant(): Boolean {
        return this is ImageProcessorVariant
    }

    /**
     * Draws one straight segment of the given length along x; offset and progress play no part.
     */
    open fun buildEdgePath(length: Float, offset: Float, progress: Float, path: PathBuilder) {
        path.lineTo(length, 0.0f)
    }

    /**
     * Returns the listener unchanged, so key handling is not wrapped.
     */
    open fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    open fun update() {}

    /**
     * Always reports the spannable as not handled.
     */
    open fun processSpannable(spannable: Spannable?): Boolean {
        return false
    }

    /**
     * Returns the connection unchanged; info is not read.
     */
    open fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
        return connection
    }
}
