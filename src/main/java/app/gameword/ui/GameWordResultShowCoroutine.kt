package app.gameword.ui

import app.dispatch.DispatchRunnable
import emoji.merge.diy.mixer.data.local.EmojiDatabase
import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordResultFragment
import kotlinx.coroutines.flow.first

/**
 * Both lookups finish before the UI update, so DispatchRunnable receives both emojis together.
 */
suspend fun gameWordResultShowCoroutine(fragment: GameWordResultFragment) {
    val firstEmojiWord = EmojiDatabase.getInstance(fragment.requireContext()).emojiDao()
        .findEmojiByCode(fragment.gameWordData.left).first()
    val secondEmojiWord = EmojiDatabase.getInstance(fragment.requireContext()).emojiDao()
        .findEmojiByCode(fragment.gameWordData.right).first()
    // Show both emojis on the UI thread
    fragment.requireActivity().runOnUiThread(DispatchRunnable(fragment, firstEmojiWord, secondEmojiWord, 25))
}
