package callbacks

/** A no-argument callback whose result the caller may read. */
typealias DismissCallback = () -> Any?
