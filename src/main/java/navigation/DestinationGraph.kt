/*
 * Indexes its nodes by id, the last one winning on a duplicate id, and becomes each node's parent.
 * findNode tries its own id, then its nodes, then, if asked, each parent upward.
 */
package navigation

/** A destination holding other destinations, one of them its start. */
class DestinationGraph(id: Int, val startDestinationId: Int, nodes: List<Destination>) : Destination(id) {
    private val nodes = nodes.associateBy { it.id }

    init {
        nodes.forEach { it.parent = this }
    }

    /** The node under [id] here, else, when [searchParents], in the graphs above. */
    fun findNode(id: Int, searchParents: Boolean): Destination? =
        if (this.id == id) this else nodes[id] ?: if (searchParents) parent?.findNode(id, true) else null
}
