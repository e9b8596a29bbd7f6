package cameracore

import android.view.Surface

/** How a surface handed to the camera was used: [resultCode] 0 when used, 1 when the request was cancelled. */
class SurfaceResult(val resultCode: Int, val surface: Surface?)
