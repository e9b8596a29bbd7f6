package pb

import android.os.IInterface
import cb.k_2

/** The connected location client: the features its service offers and the service itself. */
interface n_2 : k_2 {
    /** The service's features, or null before the client is connected. */
    fun o(): Array<out ServiceFeature>?

    fun s(): IInterface
}
