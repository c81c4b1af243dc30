package activity

import app.startup.SoundActivity
import views.FragmentBinding

/** Base of the main activity: the app's screen base (binding, language, music, full screen). */
abstract class BaseActivity : SoundActivity<FragmentBinding>() {

    /** Hook for the ads the host shows once it is created; the main host shows none of its own. */
    open fun showAds() {
    }
}
