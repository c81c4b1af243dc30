/*
 * Loads the finished puzzle's left and right emojis by code, waiting on the first emission of each
 * query. It then posts them, with the fragment and the value 25, to a DispatchRunnable on the UI
 * thread.
 */
package app.gameword.ui

import app.dispatch.DispatchRunnable
import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider
import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordResultFragment
import kotlinx.coroutines.flow.first

suspend fun gameWordResultShowCoroutine(fragment: GameWordResultFragment) {
    // If either lookup yields null, the cast throws before anything is posted.
    val firstEmojiWord = EmojiDatabaseProvider.getInstance(fragment.requireContext()).emojiDao()
        .findEmojiByCode(fragment.gameWordData.left).first() as Emoji
    val secondEmojiWord = EmojiDatabaseProvider.getInstance(fragment.requireContext()).emojiDao()
        .findEmojiByCode(fragment.gameWordData.right).first() as Emoji
    // Show both emojis on the UI thread
    fragment.requireActivity().runOnUiThread(DispatchRunnable(fragment, firstEmojiWord, secondEmojiWord, 25))
}
