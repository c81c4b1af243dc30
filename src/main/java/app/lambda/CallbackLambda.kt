/*
 * Packs three captured values and an integer tag into one single-argument function object, so one
 * class can serve as several different callbacks. The public invoke(Any?) switches on tag. Tag 1
 * resolves an entry through a navigator, and tag 2 may attach a lifecycle observer to a fragment's
 * view lifecycle. Every other tag casts its argument to Throwable? and forwards it to
 * invoke(Throwable?), which switches on tag again. What first, second and third must hold depends
 * on the tag. A value of the wrong type fails with a cast exception when the callback runs, not
 * when the object is built.
 */
package app.lambda

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.jvm.internal.Lambda

import n1.a1_2
import androidx.navigation.NavOptions
import kotlin.coroutines.CoroutineContext

/**
 * Single-argument function object; [tag] selects which of the bundled behaviours runs.
 */
class CallbackLambda
    (
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("KotlinConstantConditions", "UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (tag) {
        0 -> {
            // The cast is to a nullable type, so a null argument reaches the overload as a null
            // throwable.
            invoke(p as Throwable?)
            Unit
        }

        // navigate
        1 -> {
            // The target type is non-nullable, so a null or differently typed argument throws
            // here.
            val backStackEntry = p as n1.n_2

            // A safe cast: if the entry's c is not of this type, the branch yields null without
            // touching the navigator.
            val destination = backStackEntry.c as? n1.h0_2
            if (destination == null) {
                null
            } else {
                val navigator = first as a1_2
                // Only the options may be null; the navigator cast fails on null.
                val navOptions = second as NavOptions?
                val finalDestination =
                    navigator.c(destination, backStackEntry.a(), navOptions)

                // A null destination means the navigator did not navigate
                if (finalDestination == null) {
                    null
                } else if (finalDestination != destination) {
                    // When the navigator returns a different object, a new value is built through
                    // navigator.b().b from that object and its c() applied to the entry's a();
                    // when it returns the same object, the original entry comes back unchanged.
                    navigator.b().b(finalDestination, finalDestination.c(backStackEntry.a()))
                } else {
                    backStackEntry
                }
            }
        }

        2 -> {
            val owner = p as LifecycleOwner?
            val fragment = second as Fragment
            val initiator = first as p1.k_2
            val initiatorFqName = initiator.g
            // True when any element of g has b equal to the fragment's tag; an empty g gives
            // false.
            val isInitiator = initiatorFqName.any { (it as ud.i_2<*, *>).b == fragment.tag }
            if (owner != null && !isInitiator) {
                // viewLifecycleOwner throws IllegalStateException when the fragment currently has
                // no view.
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                val currentState: Lifecycle.State = lifecycle.currentState
                // The states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so
                // only CREATED, STARTED and RESUMED add the observer.
                if (currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                    val stackEntry = third as n1.n_2
                    lifecycle.addObserver(initiator.i.invoke(stackEntry) as LifecycleObserver)
                }
            }
            Unit
        }

        3 -> {
            invoke(p as Throwable?)
            Unit
        }

        else -> {
            invoke(p as Throwable?)
            Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(throwable: Throwable?) {
        when (tag) {
            0 -> {
                // Tag 0 needs an error callback in first, an x9.s_2 in second and a two-argument
                // notify function in third.
                val onError = first as (Throwable?) -> Any?
                val notifyManager = second as x9.s_2
                val notifyFunction = third as (Any?, Throwable?) -> Any?

                onError(throwable)
                (notifyManager.d as re.i_2<*>).s(throwable)
                // Hand every element still queued to the notify function
                do {
                    // The throwable has already gone to d's s() before this loop starts taking the
                    // remaining elements with n().
                    var notifyListener: Any? = (notifyManager.d as re.i_2<*>).n()
                    // An element of type re.k_2 is treated like null, so it ends the loop without
                    // reaching the notify function.
                    if (notifyListener is re.k_2) notifyListener = null
                    notifyListener?.let { listener -> notifyFunction(listener, throwable) }
                } while (notifyListener != null)
            }

            3 -> {
                // An identity check: when first is that exact object, nothing is reported.
                if (first !== re.g_2.l) {
                    // The !! throws NullPointerException if c is null.
                    val onUndeliveredElement = (second as re.e_2).c!!
                    // The context is notified only when s6.a_2.k returns a non-null value.
                    s6.a_2.k(onUndeliveredElement, first, null)?.let {
                        s6.a_2.K(third as CoroutineContext, it)
                    }
                }
            }

            else -> {
                val onUndeliveredElement = first as (Any?) -> Any?
                val element = second
                val context = third as CoroutineContext

                // Report a failure of the undelivered-element handler to the context
                s6.a_2.k(onUndeliveredElement, element, null)?.let {
                    s6.a_2.K(context, it)
                }
            }
        }
    }}
