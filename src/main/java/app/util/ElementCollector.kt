package app.util

import ge.p_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.t_2

class ElementCollector(
    val elements: Array<ElementContext>,
    val indexRef: t_2
) : Lambda<Unit>(2),
    p_2<Unit, Element, Unit> {
    override fun invoke(ignored: Unit, element: Element) {
        // Post-increment fills slots in visit order, so indexRef.b ends equal to the number of
        // elements stored.
        elements[indexRef.b++] = element
    }
}
