package emoji.merge.diy.mixer.data.local.model

import androidx.annotation.Keep
import utils.EmojiNames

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
            return EmojiNames.join(firstEmoji, secondEmoji, folder)
        }

    /**
     * Built from leftEmoji and rightEmoji, e.g. "a" and "b" give "image_a_b.png".
     */
    val nameFileTemp: String
        get() {
            return "image_" + leftEmoji + "_" + rightEmoji + ".png"
        }
}
