package callback

/** A callback run when a dialog or sound ends. */
typealias DismissCallback = () -> Unit
