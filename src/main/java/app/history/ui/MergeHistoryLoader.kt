/*
 * Reads one snapshot of all history rows and passes them, with this fragment, to
 * CollectionListCoroutine run on the main dispatcher.
 */
package app.history.ui

import emoji.merge.diy.mixer.data.local.EmojiDatabase
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionFragment
import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun CollectionFragment.loadMergeHistory() {
  val lock = EmojiDatabase.lock
  // Throws if the fragment is not attached.
  val activity = requireActivity()
  val historyDao = EmojiDatabaseProvider.getInstance(activity).historyDao()
  val result = historyDao.getAll()
  // first() suspends until the flow emits once, then stops collecting, so later changes are not
  // seen.
  val rows = result.first()
  withContext(Dispatchers.Main, CollectionListCoroutine(rows, this, null) as suspend CoroutineScope.() -> Unit)
}
