package callbacks

/** A one-argument callback. */
typealias ItemClickCallback = (Any?) -> Any?
