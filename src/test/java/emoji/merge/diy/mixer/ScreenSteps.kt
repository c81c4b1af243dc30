/*
 * Helpers for MainActivity tests. settle polls a condition while draining the main looper, and the
 * extensions read the shown navigation screen, its destination id, or a laid-out mix grid cell.
 */
package emoji.merge.diy.mixer

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import emoji.merge.diy.mixer.ui.v2.MainActivity
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import org.robolectric.Shadows.shadowOf

/** Lets Room, Glide and timers work off the main thread, running what they post back, until [until] holds. */
fun settle(attempts: Int, until: () -> Boolean) {
    repeat(attempts) {
        shadowOf(Looper.getMainLooper()).idle()
        // The check runs after each drain. If it never holds, settle returns quietly after the
        // given number of attempts, so the caller's assertion reports the failure.
        if (until()) return
        Thread.sleep(20)
    }
}

/** The screen the navigation host shows. */
fun MainActivity.shownScreen(): Fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    .childFragmentManager.primaryNavigationFragment!!

/** The navigation host's current destination. */
fun MainActivity.destinationId() = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination!!.id

/** The mix grid's cell at [index], laid out now (the looper's frame clock is not advanced). */
fun EmojiMixFragment.gridCell(index: Int): ImageView {
    val grid = binding.recyclerViewItem
    // Exact 1080×1200 specs force the RecyclerView to bind its visible cells now, so getChildAt
    // finds any index among those that fit.
    grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
    grid.layout(0, 0, 1080, 1200)
    return grid.getChildAt(index) as ImageView
}
