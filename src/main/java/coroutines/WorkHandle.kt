package coroutines

/** A handle on running coroutine work. */
typealias WorkHandle = kotlinx.coroutines.Job
