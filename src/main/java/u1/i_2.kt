/*
 * One lookup method; the key, the section and the result are all nullable.
 */
package u1

/** Looks up a string value by key within a section; null when there is none. */
interface i_2 {
    fun d(string: String?, section: String?): String?
}
