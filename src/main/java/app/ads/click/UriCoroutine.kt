/*
 * Invoking it passes the stored Uri to manager.client.h and returns Unit.
 */
package app.ads.click

import android.net.Uri

internal class UriCoroutine(
    private val manager: AdClickManager,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        manager.client.h(uri)
    }
}
