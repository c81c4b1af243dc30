/*
 * Small view and coroutine helpers that Java reaches as plain static methods through @JvmStatic.
 * None of them keeps state, so calls are independent of each other.
 */
package com.bumptech.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Shared view and coroutine helpers under the name the files call. */
object c_2 {

    /** The view with [id] inside [root], or null when the layout has none. */
    @JvmStatic
    fun <T : View> X(id: Int, root: View): T? = root.findViewById(id)

    /** Runs [onClick] on each click of [view]. */
    @JvmStatic
    fun s0(view: View, onClick: () -> Unit) {
        // Setting a listener replaces any click listener the view already had.
        view.setOnClickListener { onClick() }
    }

    /** Runs [block] each time [lifecycle] is started, cancelling it when it stops. */
    @JvmStatic
    suspend fun n0(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so the calling coroutine
        // does not resume before then.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }

    /** The drawable as a bitmap: its own bitmap, or the drawable drawn at its size. */
    @JvmStatic
    fun t0(drawable: Drawable): Bitmap {
        // A BitmapDrawable's own bitmap is returned itself, not a copy, so later changes to it
        // also show in the drawable.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // Drawables with no intrinsic size report -1, so each side is raised to at least 1 pixel.
        // For example, a ColorDrawable gives a 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The drawable's bounds stay at the bitmap's size after this call returns.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
