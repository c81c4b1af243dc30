package yd

/** A coroutine context. */
typealias j_2 = kotlin.coroutines.CoroutineContext
