/*
 * Gives Java code the empty creation extras as a plain static field.
 */
package extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    /** Creation extras without any entry. */
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty
}
