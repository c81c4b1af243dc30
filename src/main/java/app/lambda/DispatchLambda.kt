/*
 * Packs one captured value and an integer selector into a single-argument function object;
 * invoke(Any?) switches on second and casts both its argument and first to the types each branch
 * needs. Tags 21, 22, 24 and 26 go to buildDescriptor, 23 and 25 go to elementToString, and 27 and
 * unmatched tags go to setNode. Tags 0, 4 and 18 to 20 go to invoke(Throwable?). The remaining
 * tags run inline: ad-load cancellation logging, fragment navigation, query-string encoding,
 * type-projection rendering and similar small tasks. Each helper switches on second again, so only
 * the tag the object was built with selects its branch.
 */
package app.lambda

import settings.AppPreferences.isIntersCollectionSecond

import settings.AppPreferences.isAlreadyShowRate as isReviewed

import ads.AdManager

import ads.interstitial.AdUnit

import android.graphics.Bitmap
import android.util.Log
import android.view.View

import androidx.activity.OnBackPressedCallback

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.coroutines.CancellableContinuation
import androidx.navigation.ActionOnlyNavDirections
import app.serialization.PolymorphicSerializer

import com.google.android.gms.tasks.CancellationTokenSource

import ads.NativeAdUnit

import emoji.merge.diy.mixer.ui.v2.screen.SettingFragmentDirections

import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.screen.SettingFragment
import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordResultFragment
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixResultFragment

import app.gameword.ui.GameWordResultToRewardAction as GetRewardDirections

import java.io.OutputStream
import java.net.URLEncoder
import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda

import org.json.JSONObject

import androidx.core.view.ViewCompat


import app.lambda.i_2
import app.lambda.l0_2

/**
 * Single-argument function object; [second] selects which of the bundled behaviours runs.
 */
class DispatchLambda(
    val first: Any?,
    val second: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun elementToString(index: Int): String {
        return when (second) {
            23 -> {
                val descriptor = first as SerialDescriptor
                // Joins the element name and its descriptor's serial name, so an Int element named
                // id renders as "id: kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }

            else -> {
                val descriptor = first as SerialDescriptor
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }

    fun setNode(node: JsonElement) {
        when (second) {
            27 -> {
                val builder = first as df.c_2
                // last() throws NoSuchElementException when builder.a is empty.
                builder.O(builder.a.last(), node)
            }

            else -> {
                (first as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = node
            }
        }
    }

    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (second) {
            21 -> {
                val serializer = (first as ye.a_2).b
                val annotations = serializer?.descriptor?.annotations
                // When b or its descriptor is null, the annotations fall back to an empty list
                // instead of staying unset.
                builder.annotations = annotations ?: emptyList()
            }

            22 -> {
                // Order matters: "type" becomes element 0 and "value" becomes element 1 of the
                // built descriptor.
                builder.element("type", String.serializer().descriptor)
                val serializer = first as PolymorphicSerializer
                // The serial name embeds the base class's simple name, so a base class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>"; a class with no simple name puts
                // "null" there.
                builder.element(
                    "value",
                    com.facebook.appevents.n_2.j(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL, arrayOf<SerialDescriptor>(), {}
                    )
                )
                builder.annotations = serializer.annotations
            }

            24 -> {
                builder.annotations = (first as bf.d0_2).d
            }

            else -> {
                val serializer = first as ye.a_2
                // The !! throws when b is null, and d and e must already be KSerializer instances.
                builder.element("first", serializer.b!!.descriptor)
                builder.element("second", (serializer.d as KSerializer<*>).descriptor)
                builder.element("third", (serializer.e as KSerializer<*>).descriptor)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Tag 16 and any tag above 27 have no branch of their own and fall to the else branch,
        // which casts the argument to JsonElement.
        return when (second) {
            0 -> {
                invoke(p as Throwable?)
                Unit
            }

            // Whether the entry's view transition name is in the collection
            1 -> {
                val entry = p as Map.Entry<*, *>
                val transitionNames = first as Collection<*>
                // A view with no transition name yields null, which matches only if the collection
                // itself holds null.
                transitionNames.contains(ViewCompat.getTransitionName(entry.value as View))
            }

            // Whether the key is absent from the back stack and from all entries in transition
            2 -> {
                val entryToPop = p as String
                val destinationBackStack = first as n1.d0_2
                val rootTransitioningChains = destinationBackStack.d
                val otherTransitioningChains = ArrayList<Any?>()
                // h and k are read through .value at call time, so the result reflects their
                // contents at that moment.
                for (state in (destinationBackStack.h.value as Map<*, *>).values) {
                    otherTransitioningChains.addAll((state as n1.a0_2).b)
                }
                val chainsToCheck = otherTransitioningChains + rootTransitioningChains
                // Only membership is tested, so the order of the combined list does not matter.
                !((destinationBackStack.k.value as List<*>) + chainsToCheck).contains(entryToPop)
            }

            3 -> {
                val entry = p as n1.n_2
                p0.p_2(1, first as p1.k_2, entry)
            }

            4 -> {
                invoke(p as Throwable?)
                Unit
            }

            // Log why loading the ad was canceled
            5 -> {
                // A null cause shows as "canceled: null" in the log line.
                val cause = p as Throwable?
                first as AdUnit
                Log.e("ads_IntersAdUnit", "loadAd: ${first.alias} canceled: ${cause?.message}")
                Unit
            }

            6 -> {
                val cause = p as Throwable?

                first as AdUnit
                Log.e("ads_IntersAdUnit", "loadAd: ${first.alias} canceled: ${cause?.message}")
                Unit
            }

            7 -> {
                val key = p as String
                val jsActions = first as JSONObject
                // opt returns null for a missing key, which gives null instead of a pair.
                val oldValue = jsActions.opt(key)
                if (oldValue == null) {
                    null
                } else {
                    // Key and value are form-encoded separately: key "a b" with value 1 gives
                    // "a+b=1". Any exception while encoding gives null.
                    try {
                        "${URLEncoder.encode(key, "UTF-8")}=${
                            URLEncoder.encode(
                                oldValue.toString(),
                                "UTF-8"
                            )
                        }"
                    } catch (_: Exception) {
                        null
                    }
                }
            }

            8 -> {
                val cause = p as Throwable?
                first as NativeAdUnit
                Log.e(first.logTag, "loadAd: ${first.placement} canceled: ${cause?.message}")
                Unit
            }

            9 -> {
                // A value below 4, such as 3, opens the feedback screen; 4 or more passes the
                // activity to s6.a_2.W.
                if ((p as Number).toInt() < 4) {
                    val action = SettingFragmentDirections.actionSettingFragmentToFeedbackFragment()
                    val fragment = first as SettingFragment
                    fragment.navigateTo(action)
                } else {
                    s6.a_2.W((first as SettingFragment).requireActivity())
                }
                Unit
            }

            10 -> {
                p as View
                val fragment = first as GameWordResultFragment
                // On a loss, the interstitial is shown first when isIntersCollectionSecond() is
                // true, and navigation waits for doOnAchieved; otherwise the fragment navigates
                // only while still added.
                if (!fragment.won) {
                    if (isIntersCollectionSecond()) {
                        AdManager.gameInterstitial.showAds(fragment.requireActivity(), true, doOnAchieved = {
                            fragment.navigateWhenReady(ActionOnlyNavDirections(R.id.action_gameWordResultFragment_to_gameWordFragment))
                        })
                    } else if (fragment.isAdded) {
                        fragment.navigateWhenReady(ActionOnlyNavDirections(R.id.action_gameWordResultFragment_to_gameWordFragment))
                    }
                } else {
                    // On a win, a next button whose text equals the get_reward string leads to the
                    // reward screen. The !! throws if the binding has been cleared.
                    if (fragment.binding!!.tvNext.text.toString() == (fragment.resources.getString(R.string.get_reward))) {
                        fragment.navigateWhenReady(GetRewardDirections())
                    } else {
                        if (isIntersCollectionSecond()) {
                            AdManager.gameInterstitial.showAds(fragment.requireActivity(), true, doOnAchieved = {
                                fragment.navigateWhenReady(ActionOnlyNavDirections(R.id.action_gameWordResultFragment_to_gameWordFragment))
                            })
                        } else {
                            fragment.navigateWhenReady(ActionOnlyNavDirections(R.id.action_gameWordResultFragment_to_gameWordFragment))
                        }
                    }
                }
                Unit
            }

            11 -> {
                val callback = p as OnBackPressedCallback
                val fragment = first as EmojiMixResultFragment

                // The rating prompt is requested only while isAlreadyShowRate reports false.
                if (!isReviewed()) fragment.emojiMixViewModel.setRatingPrompt(true)
                // Disabling the callback first keeps onBackPressed from routing the press straight
                // back to this same callback, so the press reaches the next handler instead of
                // looping.
                callback.isEnabled = false
                if ((fragment.isAdded)) {
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                Unit
            }

            // PNG is lossless, so the quality argument has no effect; the branch returns
            // compress's Boolean result.
            12 -> (first as Bitmap).compress(
                Bitmap.CompressFormat.PNG, 100, p as OutputStream
            )

            // An element that is the collection itself prints as a marker, so rendering a
            // self-containing collection does not recurse forever.
            13 -> if (p === first) "(this Collection)" else p.toString()

            14 -> {
                (first as ArrayList<String>).add(p as String)
                Unit
            }

            15 -> {
                p as kotlin.reflect.KTypeProjection
                first as kotlin.jvm.internal.TypeReference
                // A null variance marks a star projection, and "*" is returned from invoke
                // directly.
                val variance = p.variance ?: return "*"
                val t = p.type
                // Strips the suffix that TypeReference appends, so the type reads as a plain name.
                val string = (t as? kotlin.jvm.internal.TypeReference)?.toString()?.removeSuffix(" (Kotlin reflection is not available)") ?: t.toString()
                // KVariance declares INVARIANT, IN and OUT in that order, so an OUT projection of
                // String renders as "out kotlin.String".
                when (variance.ordinal) {
                    0 -> string
                    1 -> "in $string"
                    2 -> "out $string"
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            17 -> {
                p as IntRange
                first as CharSequence
                // The range is inclusive, so 0..2 on "hello" gives "hel".
                first.substring(p)
            }

            18, 19, 20 -> {
                invoke(p as Throwable?)
                Unit
            }

            21, 22, 24, 26 -> {
                buildDescriptor(p as ClassSerialDescriptorBuilder)
                Unit
            }

            23, 25 -> elementToString((p as Number).toInt())

            27 -> {
                setNode(p as JsonElement)
                Unit
            }

            else -> {
                setNode(p as JsonElement)
                Unit
            }
        }
    }

    fun invoke(throwable: Throwable?) {
        when (second) {
            0 -> {
                val store = first as l0_2
                if (throwable != null) {
                    // Only a failure updates g. The path removal below runs under the shared lock
                    // k after success or failure alike.
                    store.g.value = i_2(throwable)
                }
                synchronized(l0_2.k) {
                    l0_2.j.remove(store.c().absolutePath)
                }
            }

            4 -> {
                val future = first as androidx.work.o_2
                if (throwable == null) {
                    // Success requires b to be complete already; otherwise require throws
                    // IllegalArgumentException.
                    require(future.b.isDone)
                } else {
                    if (throwable is CancellationException) {
                        future.b.cancel(true)
                    } else {
                        // Unwraps one level: the cause is used when present, else the throwable
                        // itself.
                        future.b.completeExceptionally(throwable.cause ?: throwable)
                    }
                }
            }

            18 -> {
                (first as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            }

            19 -> {
                (first as kotlinx.coroutines.sync.Semaphore).release()
            }

            else -> {
                (first as CancellationTokenSource).cancel()
            }
        }
    }

}
