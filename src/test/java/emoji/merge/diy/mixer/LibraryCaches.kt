/*
 * Resets library singletons between Robolectric tests, by reflection for the database holder's
 * static field and FileProvider's static map.
 */
package emoji.merge.diy.mixer

import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide

/**
 * FileProvider, Glide and the app's database keep process-wide singletons tied to the first test's
 * application and data folder; Robolectric gives each test new ones, so each test starts clean.
 */
fun resetLibraryCaches() {
    Glide.tearDown()
    val database = EmojiDatabaseProvider::class.java.getDeclaredField("instance")
    database.isAccessible = true
    // Passing null as the receiver works because the field is static.
    database.set(null, null)
    val cache = FileProvider::class.java.getDeclaredField("sCache")
    cache.isAccessible = true
    (cache.get(null) as MutableMap<*, *>).clear()
}
