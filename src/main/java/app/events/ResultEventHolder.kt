/*
 * Exposes the native result pool's state flow.
 */
package app.events

import app.ads3.AdConfig

/** What the mix result screen follows while it is shown: the state of its native ad pool. */
object ResultEventHolder {
    /**
     * A getter, so each read builds a new combined flow.
     */
    val events get() = AdConfig.nativeResultPool.state
}
