package parsing

/** The decimal integer [text] holds, or null when it is not one. */
fun toIntOrNull(text: String): Int? = text.toIntOrNull()
