/*
 * Encoders are held in a HashMap keyed by class. a() stores one and returns this, so registrations
 * chain.
 */
package ye

import xe.a_2

/** Collects the registered encoders by the class they write; a later one replaces an earlier. */
class d_2 : a_2 {
    private val encoders = HashMap<Class<*>, Any>()

    override fun a(type: Class<*>, encoder: Any): d_2 {
        encoders[type] = encoder
        return this
    }
}
