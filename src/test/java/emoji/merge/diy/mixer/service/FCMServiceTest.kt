/*
 * Starts FCMService under a plain Application, so the app's own start doesn't run. It checks that
 * the messaging token fetched as the service is created is saved as push_token in the
 * adjust_preferences store. It then hands onMessageReceived a data message with an
 * uninstall-detection purpose, and the test passes as long as nothing throws.
 */
package emoji.merge.diy.mixer.service

import android.app.Application
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FCMServiceTest {

    @Test
    fun theTokenFetchedOnStartIsHandedToAttribution() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        // Idling first lets work the service posted during create finish before the preference is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("adjust_preferences", Context.MODE_PRIVATE)
        assertEquals(FirebaseMessaging.STAND_IN_TOKEN, prefs.getString("push_token", null))
        // A data message is checked for Adjust's uninstall-detection payload without failing.
        service.onMessageReceived(RemoteMessage(mapOf("adjust_purpose" to "uninstall detection")))
    }
}
