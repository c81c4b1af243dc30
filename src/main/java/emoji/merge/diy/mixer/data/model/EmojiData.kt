/*
 * Pairs an Emoji with a mutable selectable flag that callers can flip in place.
 */
package emoji.merge.diy.mixer.data.model

import androidx.annotation.Keep
import emoji.merge.diy.mixer.data.local.entities.Emoji

@Keep
data class EmojiData(
    var selectable: Boolean, val emoji: Emoji
)
