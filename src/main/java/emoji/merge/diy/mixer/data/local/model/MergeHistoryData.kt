package emoji.merge.diy.mixer.data.local.model

import androidx.annotation.Keep
import m8.b_2

@Keep
data class MergeHistoryData(
    val id: Int,
    val leftEmoji: String,
    val rightEmoji: String,
    val mergeId: Int,
    val firstEmoji: String,
    val secondEmoji: String,
    val folder: String
) {

    val mergeLink: String
        get() {
            return b_2.i(firstEmoji, secondEmoji, folder)
        }

    /**
     * Built from the merge's firstEmoji and secondEmoji, e.g. "a" and "b" give "image_a_b.png".
     */
    val nameFileTemp: String
        get() {
            return "image_" + firstEmoji + "_" + secondEmoji + ".png"
        }
}
