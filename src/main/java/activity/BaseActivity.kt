package activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import views.FragmentBinding

/** Base of the main activity: sets the binding's root as the content. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun createBinding(): FragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createBinding().root)
    }

    /** Hook for the ads the host shows once it is created; the main host shows none of its own. */
    open fun showAds() {
    }
}
