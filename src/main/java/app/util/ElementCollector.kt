package app.util

import kotlin.coroutines.CoroutineContext as ElementContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef

class ElementCollector(
    val elements: Array<ElementContext>,
    val indexRef: IntRef
) : Lambda<Unit>(2),
    Function2<Unit, Element, Unit> {
    override fun invoke(ignored: Unit, element: Element) {
        // Post-increment fills slots in visit order, so indexRef.element ends equal to the number of
        // elements stored.
        elements[indexRef.element++] = element
    }
}
