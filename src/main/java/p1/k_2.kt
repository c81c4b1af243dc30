package p1

/** The fragment navigator. */
open class k_2
