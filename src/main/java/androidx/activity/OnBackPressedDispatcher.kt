/*
 * Builds and registers a back callback from a lambda.
 */
package androidx.activity

import androidx.lifecycle.LifecycleOwner

/**
 * activity-ktx's addCallback (that AAR is not in the build): adds a callback that runs
 * [onBackPressed] while [owner] is at least started.
 */
fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            // The lambda runs with the callback as receiver, so it can disable or remove itself.
            onBackPressed()
        }
    }
    // Without an owner the callback stays registered until removed, not only while started.
    if (owner != null) addCallback(owner, callback) else addCallback(callback)
    return callback
}
