package text

object StringTools {
    /** The first [length] characters of [text] (all of it when shorter). */
    fun substringOfLength(text: String, length: Int): String = text.take(length)
}
