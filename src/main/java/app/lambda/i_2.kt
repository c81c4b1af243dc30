package app.lambda

/** The final state of a store that failed or closed. */
class i_2(@JvmField val a: Throwable)
