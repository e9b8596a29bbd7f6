/*
 * Registration returns the registry itself, so calls can be chained.
 */
package xe

/** Where encoders are registered: each class with the encoder that writes it. */
interface a_2 {
    fun a(type: Class<*>, encoder: Any): a_2
}
