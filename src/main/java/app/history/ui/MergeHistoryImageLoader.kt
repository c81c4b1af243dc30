package app.history.ui

import com.bumptech.glide.c_2
import coroutines.CoroutineLauncher
import dao.DaoQueryCallable
import dispatch.MainDispatcherHolder
import emoji.merge.diy.mixer.data.local.EmojiDatabase
import emoji.merge.diy.mixer.data.local.model.MergeHistoryData
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment
import java.io.File
import persistence.RoomQuery
import shared.DispatcherRegistry
import storage.DatabaseProvider

class MergeHistoryImageLoader(
    private val fragment: CollectionDetailFragment,
    private val historyId: Int
) {

    suspend fun run() {
        // Stops early once the fragment is detached, because requireActivity below would throw.
        if (!fragment.isAdded) return

        val databaseCompanion = EmojiDatabase.Companion
        val context = fragment.requireActivity()
        val mergeHistoryDao = DatabaseProvider.getInstance(context).historyDao()

        // The aliases name the values read back as MergeHistoryData: x, y and f become firstEmoji,
        // secondEmoji and folder.
        val sql = "SELECT merge_history.id, merge_history.leftEmoji as leftEmoji, " +
                "merge_history.rightEmoji as rightEmoji, emoji_merge.id as mergeId, " +
                "emoji_merge.x as firstEmoji, emoji_merge.y as secondEmoji, emoji_merge.f as folder " +
                "FROM merge_history INNER JOIN emoji_merge ON merge_history.merge_id = emoji_merge.id " +
                "WHERE merge_history.id = ?"
        // One bind argument: the single ? gets historyId at index 1.
        val statement = RoomQuery.acquire(1, sql)
        statement.bind(1, historyId)

        val flow = c_2.V(
            mergeHistoryDao.database,
            arrayOf("merge_history", "emoji_merge"),
            DaoQueryCallable(mergeHistoryDao, statement, 1)
        )

        // Only the first emitted value is used; when no row matches, the result is null and
        // loading stops.
        val mergeHistoryData = CoroutineLauncher.firstValue(flow) as MergeHistoryData?
        if (mergeHistoryData == null) return

        // Same cacheDir/images folder the share action writes to; it is created if absent.
        val imagesDir = File(fragment.requireActivity().cacheDir, "images")
        if (!imagesDir.exists()) {
            imagesDir.mkdirs()
        }

        val destination = File(imagesDir, mergeHistoryData.nameFileTemp)
        val defaultDispatcher = DispatcherRegistry.defaultDispatcher
        val mainDispatcher = MainDispatcherHolder.dispatcher

        // The destination file is only named here, then handed to LoadEmojisCoroutine with the row
        // on the main dispatcher.
        CoroutineLauncher.switchContext(mainDispatcher, LoadEmojisCoroutine(fragment, destination, mergeHistoryData))
    }
}
