/*
 * Looks up a merge history record by id and hands it to LoadEmojisCoroutine on the main
 * dispatcher, along with a target file in the app's cache/images folder.
 */
package app.history.ui

import emoji.merge.diy.mixer.data.local.model.MergeHistoryData
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment
import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class MergeHistoryImageLoader(
    private val fragment: CollectionDetailFragment,
    private val historyId: Int
) {

    suspend fun run() {
        // Stops early once the fragment is detached, since requireActivity below would throw.
        if (!fragment.isAdded) return

        val context = fragment.requireActivity()
        val mergeHistoryDao = EmojiDatabaseProvider.getInstance(context).historyDao()

        val flow = mergeHistoryDao.getId(historyId)

        // Takes only the first value the DAO flow emits; if the record is missing, the run ends
        // without loading anything.
        val mergeHistoryData: MergeHistoryData? = flow.first()
        if (mergeHistoryData == null) return

        val imagesDir = File(fragment.requireActivity().cacheDir, "images")
        if (!imagesDir.exists()) {
            imagesDir.mkdirs()
        }

        val destination = File(imagesDir, mergeHistoryData.nameFileTemp)

        withContext(Dispatchers.Main, LoadEmojisCoroutine(fragment, destination, mergeHistoryData, null) as suspend CoroutineScope.() -> Unit)
    }
}
