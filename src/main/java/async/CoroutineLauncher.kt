package async

/** kotlinx.coroutines' launch under the name the screens call. */
typealias CoroutineLauncher = util.CoroutineUtils
