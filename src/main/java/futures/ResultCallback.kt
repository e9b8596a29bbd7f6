package futures

import androidx.camera.core.impl.utils.futures.FutureCallback

/** Told how a future ended: [onSuccess] with its value or [onFailure] with its error. */
interface ResultCallback : FutureCallback<Any?>
