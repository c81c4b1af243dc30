package coroutines

/** The coroutine helpers (delay, withContext ...) under the name the ads code imports. */
typealias CoroutineLauncher = util.CoroutineUtils
