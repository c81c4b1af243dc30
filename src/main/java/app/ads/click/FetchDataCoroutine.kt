/*
 * Invoking it returns whatever manager.client.e() returns, with no further handling.
 */
package app.ads.click

internal class FetchDataCoroutine(
    private val manager: AdClickManager,
) {
    suspend operator fun invoke() = manager.client.e()
}
