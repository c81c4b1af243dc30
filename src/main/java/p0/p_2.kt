package p0

import androidx.lifecycle.LifecycleObserver
import n1.n_2
import p1.k_2

/** The view-lifecycle observer of one back-stack entry of a fragment navigator. */
class p_2(@JvmField val kind: Int, @JvmField val navigator: k_2, @JvmField val entry: n_2) : LifecycleObserver
