/*
 * l is a plain Object that equals nothing else, so it can be matched only by identity.
 */
package re

/** Channel markers: l stands for "no element". */
object g_2 {
    @JvmField
    val l = Any()
}
