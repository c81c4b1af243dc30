/*
 * Exercises the emoji database through its DAOs under Robolectric. The tests cover emojis by
 * category and code, merges found by either emoji, history rows written and read back, and the
 * drawables and assets each row points to. One instance from EmojiDatabaseProvider is shared by
 * every test. DAO queries return flows, so each read takes the first emission inside runBlocking.
 * The word-game data is checked against the same database.
 */
package emoji.db

import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.Glide
import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.data.local.entities.MergeHistory
import emoji.merge.diy.mixer.data.model.GameWordData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmojiDatabaseTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val db = EmojiDatabaseProvider.getInstance(context)

    /**
     * The flow's value is cast to List<Emoji>, and the suppression covers that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun emojis(category: String) =
        runBlocking { db.emojiDao().getEmojisByCategory(category).first() as List<Emoji> }

    @Test
    fun everyTabCategoryHasEnoughEmojisForAnAddRoundInStableOrderEachWithItsPictureAndAMerge() {
        // Each tab category must hold at least eight emojis and give the same list on a second
        // read, sorted by id, so its order is stable from read to read.
        for (category in listOf("face", "food", "animal", "heart", "fruit", "sports", "other")) {
            val list = emojis(category)
            assertTrue(category, list.size >= 8)
            assertEquals(list, emojis(category))
            assertEquals(list.sortedBy { it.id }, list)
            list.forEach {
                assertEquals(category, it.category)
                // getIdentifier returns 0 when no drawable has the given name, so a non-zero id
                // shows the emoji's picture is packaged.
                assertNotEquals(it.code, 0, context.resources.getIdentifier(it.getEmojiImgName(), "drawable", context.packageName))
                // Each merges with one of its own tab, and that merge's picture ships.
                @Suppress("UNCHECKED_CAST")
                val merges = runBlocking { db.mergeDao().getEmojiMergesByEmoji(it.code).first() as List<EmojiMerge> }
                // first with a predicate throws NoSuchElementException when no merge pairs this
                // emoji with another emoji of its own tab, which fails the test.
                val own = merges.first { m -> list.any { e -> e.code != it.code && (e.code == m.firstEmoji || e.code == m.secondEmoji) } }
                // The merge link is an android_asset URL. Stripping that prefix leaves the asset
                // path, and open throws if that file is absent.
                context.assets.open(own.getEmojiMerge().removePrefix("file:///android_asset/")).close()
            }
        }
        // An unknown category yields an empty list, not null.
        assertTrue(emojis("none").isEmpty())
    }

    @Test
    fun emojiIsFoundByCodeAndAtRandom() = runBlocking {
        val dao = db.emojiDao()
        val grin = dao.findEmojiByCode("1f600").first() as Emoji
        assertEquals("face", grin.category)
        // For an unknown code the flow emits null instead of failing.
        assertNull(dao.findEmojiByCode("nope").first())
        assertNotNull(dao.findRandomEmoji().first())
        assertEquals("food", (dao.findRandomEmojiByCategory("food").first() as Emoji).category)
    }

    @Test
    fun mergeIsFoundWhicheverOrderAndAtRandom() = runBlocking {
        val dao = db.mergeDao()
        @Suppress("UNCHECKED_CAST")
        val withGrin = dao.getEmojiMergesByEmoji("1f602").first() as List<EmojiMerge>
        assertTrue(withGrin.size >= 4)
        withGrin.forEach { assertTrue(it.firstEmoji == "1f602" || it.secondEmoji == "1f602") }
        val pair = withGrin.first()
        for ((a, b) in listOf(pair.firstEmoji to pair.secondEmoji, pair.secondEmoji to pair.firstEmoji)) {
            // The lookup query is built by hand with the pair bound in both orders and run through
            // EmojiMergeQuery. The loop tries each order, and the same row must come back both
            // times.
            val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM emoji_merge WHERE (x=? AND y=?) OR (x=? AND y=?) LIMIT 1", 4)
            query.bindString(1, a); query.bindString(2, b); query.bindString(3, b); query.bindString(4, a)
            // createFlow runs the query outside a transaction and watches the emoji_merge table;
            // first takes the first result.
            assertEquals(pair, androidx.room.CoroutinesRoom.createFlow(db, false, arrayOf("emoji_merge"), EmojiMergeQuery(dao, query, 1)).first())
        }
        assertNotNull(dao.getRandomMerge().first())
    }

    @Test
    fun savedHistoryRowIsReadBackAsListAndById() = runBlocking(Dispatchers.IO) {
        val merge = db.mergeDao().getRandomMerge().first() as EmojiMerge
        val dao = db.historyDao()
        // Saved as the user picked them: second first.
        dao.insertionAdapter.insert(MergeHistory(null, merge.secondEmoji, merge.firstEmoji, merge.id, Date()))
        val rows = dao.getAll().first()
        val row = rows.last()
        assertEquals(merge.id, row.mergeId)
        assertEquals(merge.secondEmoji, row.leftEmoji)
        assertEquals(row, dao.getId(row.id).first())
        // An id that matches no row gives null.
        assertNull(dao.getId(-1).first())
        // The cached picture is named from the merge, whichever order was picked.
        assertEquals("image_${merge.firstEmoji}_${merge.secondEmoji}.png", row.nameFileTemp)
        // The row's link equals the merge's link, so a history entry loads the same picture as the
        // merge.
        assertEquals(merge.getEmojiMerge(), row.mergeLink)
    }

    @Test
    fun mergeLinkOfARowLoadsAPicture() {
        val merge = runBlocking { db.mergeDao().getRandomMerge().first() as EmojiMerge }
        // Glide loads off the main thread and delivers the result through the main looper. The
        // loop therefore idles Robolectric's main looper every 10 ms, for up to 10 seconds, so the
        // future can complete. get then returns the bitmap or rethrows the load's failure.
        val future = Glide.with(context).asBitmap().load(merge.getEmojiMerge()).submit()
        val end = System.currentTimeMillis() + 10_000
        while (!future.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val bitmap: Bitmap = future.get()
        assertTrue(bitmap.width > 0)
    }

    @Test
    fun wordGameEntriesShipWithCodesTheDatabaseKnows() = runBlocking {
        // Every left, right and listed emoji code of every word must be found in the database.
        val words = GameWordData.CREATOR.create(context)
        assertTrue(words.size >= 4)
        for (word in words) {
            for (code in listOf(word.left, word.right) + word.emojis) {
                assertNotNull(code, db.emojiDao().findEmojiByCode(code).first())
            }
        }
        // This is a Parcel round trip: write the first word, rewind to position 0 and read it
        // back; its emojis list must survive unchanged.
        val parcel = Parcel.obtain()
        words.first().writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(words.first().emojis, GameWordData.CREATOR.createFromParcel(parcel).emojis)
        parcel.recycle()
    }
}
