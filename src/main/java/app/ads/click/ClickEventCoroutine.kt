/*
 * Forwards a Uri together with an InputEvent to manager.client.g each time the instance is
 * invoked.
 */
package app.ads.click

import android.net.Uri
import android.view.InputEvent

internal class ClickEventCoroutine(
    private val manager: AdClickManager,
    private val uri: Uri,
    private val event: InputEvent,
) {
    suspend operator fun invoke() {
        manager.client.g(
            uri,
            event,
        )
    }
}
