package p1

import app.lambda.DispatchLambda
import n1.n_2
import ud.i_2

/** The fragment navigator. */
open class k_2 {
    /** Pending fragment operations: the fragment's tag and whether it pops. */
    @JvmField
    val g = ArrayList<i_2<String, Boolean>>()

    /** The view-lifecycle observer of a back-stack entry. */
    @JvmField
    val i: (n_2) -> Any? = DispatchLambda(this, 3)
}
