package text

/** The decimal number that value holds, or null when it holds none. */
fun parseLong(value: String): Long? = value.toLongOrNull()
