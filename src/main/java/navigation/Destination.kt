/*
 * parent can be set only within this module, and DestinationGraph sets it.
 */
package navigation

/** A navigation destination: its id and the graph that holds it. */
open class Destination(val id: Int) {
    var parent: DestinationGraph? = null
        internal set
}
