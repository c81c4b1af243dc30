package com.facebook.appevents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines scope helpers under the name the files call. */
object n_2 {

    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    suspend fun <T> O(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
}
