package function

import androidx.core.util.Consumer
import cameracore.SurfaceResult

/** Receives how a surface handed to the camera was used. */
typealias ResultConsumer = Consumer<SurfaceResult>
