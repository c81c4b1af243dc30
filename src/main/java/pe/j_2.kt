package pe

/** A cancellable continuation. */
typealias j_2<T> = kotlinx.coroutines.CancellableContinuation<T>
