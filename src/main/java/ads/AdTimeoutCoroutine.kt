package ads

import adunit.AdUnit
import android.content.Context

class AdTimeoutCoroutine (
    private val adUnit: NativeAdUnit,
    private val context: Context
) {

    suspend fun run() {
        // (16 + 9) * 1000 is 25000, passed as a Long.
        AdUnit.load(adUnit, context, (16 + 9).toLong()*1000, 2)
    }
}
