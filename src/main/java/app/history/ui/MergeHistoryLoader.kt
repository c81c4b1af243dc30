package app.history.ui

import com.bumptech.glide.c_2
import emoji.db.DaoCallable
import emoji.merge.diy.mixer.data.local.EmojiDatabase
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionFragment
import h9.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import x1.b0_2
import x1.e0_2

suspend fun CollectionFragment.loadMergeHistory() {
  val lock = EmojiDatabase.lock
  val activity = requireActivity()
  val historyDao = a_2.j(activity).historyDao()
  // The inner join drops history rows whose merge_id has no matching emoji_merge row.
  val sql = """SELECT merge_history.id, merge_history.leftEmoji as leftEmoji, merge_history.rightEmoji as rightEmoji, emoji_merge.id as mergeId, emoji_merge.x as firstEmoji, emoji_merge.y as secondEmoji, emoji_merge.f as folder FROM merge_history INNER JOIN emoji_merge ON merge_history.merge_id = emoji_merge.id"""
  val statement = e0_2.a(0, sql)
  val result = c_2.V(historyDao.database as b0_2, arrayOf("merge_history", "emoji_merge"), DaoCallable(historyDao, statement, 0))
  // Only the first emitted row list is taken; later emissions are not collected here.
  val rows = result.first()
  // Rows are handed over on the main thread.
  withContext(Dispatchers.Main, CollectionListCoroutine(rows, this, null))
}
