/*
 * Builds the emoji list for a round. It looks up the puzzle's left and right emojis and every
 * listed emoji by code, then pads the list with random emojis until it reaches the target count,
 * and shuffles it. If the fragment is still attached, it hands off to the update coroutine on the
 * main thread.
 */
package app.gameword.ui

import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider
import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun gameWordLoadEmojisCoroutine(fragment: GameWordFragment) {
    fragment.words = ArrayList<Emoji>()
    // Taken once, while attached: the fragment may detach while the queries run.
    val context = fragment.requireContext()
    val firstEmojiDao = EmojiDatabaseProvider.getInstance(context).emojiDao()
        .findEmojiByCode(fragment.gameData.left).first() as Emoji
    val secondEmojiDao = EmojiDatabaseProvider.getInstance(context).emojiDao()
        .findEmojiByCode(fragment.gameData.right).first() as Emoji
    fragment.words.add(firstEmojiDao)
    fragment.words.add(secondEmojiDao)
    val emojisFromGameData = fragment.gameData.emojis
    for (emoji in emojisFromGameData) {
        val wordFromDb = EmojiDatabaseProvider.getInstance(context).emojiDao()
            .findEmojiByCode(emoji!!).first() as Emoji
        fragment.words.add(wordFromDb)
    }
    // Fill up with random emojis that are not in the list yet
    while (fragment.words.size < fragment.gameData.number) {
        val randomWord = EmojiDatabaseProvider.getInstance(context).emojiDao()
            .findRandomEmoji().first() as Emoji
        if (fragment.words.none { it.code == randomWord.code }) {
            fragment.words.add(randomWord)
        }
    }
    fragment.words.shuffle()
    // Drawing to a detached fragment is skipped.
    if (!fragment.isAdded) {
        return
    }
    withContext(Dispatchers.Main) {
        GameWordUpdateCoroutine(fragment, null).invokeSuspend(Unit)
    }
}
