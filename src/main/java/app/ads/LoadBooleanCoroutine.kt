package app.ads

import concurrency.MainDispatchers
import coroutines.CoroutineLauncher
import kotlin.jvm.internal.Ref.ObjectRef
import loaders.BooleanLoader

internal class LoadBooleanCoroutine(
    private val holder: ObjectRef<Boolean?>,
) {
    suspend operator fun invoke() {
        // Loads on the worker dispatcher, then writes the result into holder.element.
        holder.element = CoroutineLauncher.withContext(MainDispatchers.worker) {
            BooleanLoader.load()
        }
    }
}
