/*
 * Runs one of twenty-six deferred actions on three captured arguments, chosen by a fixed integer
 * tag, so a single Runnable type can stand in for many small callbacks. Each branch casts the
 * arguments to the types it needs and then calls into an emoji font loader, fragment helpers,
 * billing reflection, login, Tasks, ad SDK helpers or a game result screen. The only state shared
 * across branches is a local billing client slot that tags 8 and 9 use. The tag and arguments
 * never change after construction.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.ValueCallback
import app.config.ConfigHolder
import billing.AdapterListenerHandler
import billing.BillingClientAdapter
import billing.BillingClientBridge
import billing.BillingClientHolder
import billing.BillingHelper
import billing.BillingProductType
import billing.BillingQueryListener
import billing.BillingVersion
import billing.QueryListenerHandler
import billing.ReflectionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.applovin.sdk.AppLovinPostbackListener
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordResultFragment
import emojicompat.FontProviderFinder
import emojicompat.LoadCallback
import safety.CrashGuard
import service.IntentHandlingService
import settings.SettingsContainer
import support.TaskContinuation
import java.lang.reflect.Proxy
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several deferred actions, chosen by [tag], on the three captured arguments.
 */
class DispatchRunnable(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val tag: Int): Runnable {

    /**
     * Each branch casts before doing any work, so arguments of the wrong type throw
     * ClassCastException out of run with nothing done. Only the branches with their own try blocks
     * catch anything.
     */
    override fun run() {
        // Only tags 8 and 9 assign this. If the instance guard skips the read, or the read throws,
        // it stays null and the reflective query is still made with a null receiver.
        var billingClient: Any? = null
        when(tag) {
            0 -> {
                // These bare casts smart-cast the three properties, so the rest of the branch uses
                // them as the cast types without repeating the casts.
                firstArg as FontLoader
                secondArg as LoadCallback
                thirdArg as ThreadPoolExecutor
                try {
                    // The elvis turns a missing provider into an exception. The catch below then
                    // reports it through the callback instead of letting it leave run.
                    val loaderHelper = FontProviderFinder.find(
                        firstArg.context
                    )
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader =
                        loaderHelper.loader as FontMetadataLoader
                    // The executor is stored under the metadata loader's own lock, so other code
                    // that reads it while holding the same lock sees this executor.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = thirdArg
                    }
                    val loader = loaderHelper.loader

                    // The callback and executor are wrapped together in ProviderCallback, so the
                    // load result reaches the same callback that the failure path uses.
                    loader.load(
                        ProviderCallback(secondArg, thirdArg)
                    )
                } catch (throwable: Throwable) {
                    // On any failure the callback hears it first, and only then is the executor
                    // shut down, so it accepts no further tasks.
                    secondArg.onFailed(throwable)
                    thirdArg.shutdown()
                }
            }
            1 -> {
                firstArg as MutableList<Any?>
                secondArg as androidx.fragment.app.v1_2
                thirdArg as androidx.fragment.app.m_2
                // The contains check makes a repeated dispatch harmless. Once the element is gone,
                // neither the removal nor the static call happens again.
                if (firstArg.contains(secondArg)) {
                    firstArg.remove(secondArg)
                    androidx.fragment.app.m_2.a(secondArg)
                }
            }
            2 -> {
                firstArg as androidx.fragment.app.q1_2
                secondArg as View?
                thirdArg as Rect
                androidx.fragment.app.q1_2.g(thirdArg, secondArg)
            }
            3 -> {
                firstArg as androidx.fragment.app.m_2
                secondArg as View?
                thirdArg as androidx.fragment.app.h_2
                // endViewTransition is called on the first argument's field a before thirdArg.a()
                // runs.
                firstArg.a.endViewTransition(secondArg)
                thirdArg.a()
            }
            4 -> {
                throw NullPointerException()
            }
            5 -> {
                firstArg as com.applovin.impl.adview.a_2?
                secondArg as String?
                thirdArg as String?
                com.applovin.impl.adview.a_2.m(firstArg, secondArg, thirdArg)
            }
            6 -> {
                firstArg as com.applovin.impl.sdk.network.b_2?
                secondArg as com.applovin.impl.sdk.network.d_2?
                thirdArg as AppLovinPostbackListener?
                com.applovin.impl.sdk.network.b_2.e(firstArg, secondArg, thirdArg)
            }
            7 -> {
                firstArg as kotlin.jvm.internal.Ref.ObjectRef<*>
                secondArg as BillingVersion
                thirdArg as Context
                // While the guard reports BillingHelper as crashing, the query is skipped
                // entirely. The ObjectRef's element is read now, at run time, so whichever holder
                // was stored after this runnable was built is the one used. Any throwable is
                // handed to the guard.
                if (!CrashGuard.isCrashing(BillingHelper::class.java)) {
                    try {
                        (firstArg.element as BillingClientHolder).query(
                            BillingProductType.SUBS,
                            BillingQueryListener(
                                secondArg,
                                thirdArg,
                                1
                            )
                        )
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(BillingHelper::class.java, th)
                    }
                }
            }
            8 -> {
                firstArg as BillingClientBridge
                secondArg as BillingProductType
                thirdArg as Runnable
                // Two guards apply here. The class-level check skips the whole query. The
                // instance-level check below only skips reading the client.
                if (!CrashGuard.isCrashing(BillingClientBridge::class.java)) {
                    try {
                        val listenerClass = firstArg.listenerClass
                        // The dynamic proxy implements the listener interface found on the bridge.
                        // Every call the billing library makes on it is routed to
                        // QueryListenerHandler with the bridge, the product type and the runnable.
                        val newProxyInstance = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            QueryListenerHandler(
                                firstArg,
                                secondArg,
                                thirdArg
                            )
                        )
                        val clientClass = firstArg.clientClass
                        val queryMethod = firstArg.queryMethod
                        // A failure while reading the client is recorded against this bridge
                        // instance but does not abort the query.
                        if (!CrashGuard.isCrashing(firstArg)) try {
                            billingClient = firstArg.client
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(firstArg, th)
                        }
                        // The product type is passed by its value property, followed by the proxy
                        // listener.
                        ReflectionUtils.invokeMethod(
                            clientClass, queryMethod,
                            billingClient,
                            secondArg.value,
                            newProxyInstance
                        )
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(BillingClientBridge::class.java, th)
                    }
                }
            }
            9 -> {
                // Works the same way as tag 8, except the handler receives the type and runnable
                // packed in an array, and the query argument comes from toQueryArgument instead of
                // the type's value.
                firstArg as BillingClientAdapter
                secondArg as BillingProductType
                thirdArg as Runnable
                if (!CrashGuard.isCrashing(BillingClientAdapter::class.java)) {
                    try {
                        val listenerClass = firstArg.listenerClass
                        val newProxyInstance2 = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            AdapterListenerHandler(
                                firstArg, arrayOf<Any?>(secondArg, thirdArg)
                            )
                        )
                        val clientClass = firstArg.clientClass
                        val queryMethod = firstArg.queryMethod
                        if (!CrashGuard.isCrashing(firstArg)) try {
                            billingClient = firstArg.client
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(firstArg, th)
                        }
                        ReflectionUtils.invokeMethod(clientClass, queryMethod, billingClient,
                            firstArg.toQueryArgument(secondArg), newProxyInstance2)
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(BillingClientAdapter::class.java, th)
                    }
                }
            }
            10 -> {
                // If j throws, o is called once with a null bundle and the exception. Otherwise o
                // gets the bundle and a null error, so exactly one outcome is reported.
                firstArg as com.facebook.login.a_2
                secondArg as com.facebook.login.p_2
                thirdArg as Bundle
                try {
                    firstArg.j(thirdArg, secondArg)
                    firstArg.o(secondArg, thirdArg, null)
                } catch (ex: FacebookException) {
                    firstArg.o(secondArg, null, ex)
                }
            }
            11 -> {
                firstArg as com.facebook.login.y_2
                // Runs j then p on the bundle.
                secondArg as com.facebook.login.p_2
                thirdArg as Bundle
                try {
                    firstArg.j(thirdArg, secondArg)
                    firstArg.p(thirdArg, secondArg)
                } catch (error: FacebookServiceException) {
                    // The request error's fields are forwarded to o in place of the bundle.
                    val requestError = error.c
                    firstArg.o(
                        secondArg, requestError.f, requestError.c(),
                        requestError.c.toString()
                    )
                } catch (ex: FacebookException) {
                    // A general FacebookException is reported by its message alone, with null in
                    // the other two slots.
                    firstArg.o(secondArg, null, ex.message, null)
                }
            }
            12 -> {
                // The Task comes from calling the callable here, and its continuation runs on the
                // given executor through TaskContinuation(1, source).
                firstArg as Callable<Task<Any?>>
                secondArg as Executor
                thirdArg as TaskCompletionSource<Any?>
                try {
                    val task = firstArg.call()
                    task.continueWith(secondArg, TaskContinuation(1, thirdArg))
                } catch (e: Exception) {
                    // Only Exceptions thrown by call() itself complete the source with that
                    // exception. Errors are not caught and propagate out of run.
                    thirdArg.setException(e)
                }
            }
            13 -> {
                firstArg as IntentHandlingService
                secondArg as Intent?
                thirdArg as TaskCompletionSource<Any?>
                try {
                    // The finally clause completes the source with null even when handleIntent
                    // throws. That exception still leaves run afterwards.
                    firstArg.handleIntent(secondArg)
                } finally {
                    thirdArg.setResult(null)
                }
            }
            14 -> {
                // The !! operators require both values to be non-null; a null throws
                // NullPointerException before accept is called.
                firstArg as BiConsumer<String?, SettingsContainer?>
                secondArg as String?
                thirdArg as SettingsContainer?
                firstArg.accept(secondArg!!, thirdArg!!)
            }
            15 -> {
                // Tags 15 to 17 pass their nullable arguments on unchanged, so null handling is
                // left to the static helpers.
                firstArg as LoadOperationState?
                secondArg as UnityAds.UnityAdsLoadError?
                thirdArg as String?
                LoadOperationState.b(
                    firstArg,
                    secondArg, thirdArg
                )
            }
            16 -> {
                firstArg as IUnityAdsInitializationListener?
                secondArg as UnityAds.UnityAdsInitializationError?
                thirdArg as String?
                SdkProperties.a(
                    firstArg,
                    secondArg, thirdArg
                )
            }
            17 -> {
                firstArg as WebView?
                secondArg as String?
                thirdArg as ValueCallback<*>?
                WebView.a(firstArg,
                    secondArg,
                    thirdArg)
            }
            18 -> {
                // Tags 18 through 24 each forward their three arguments, in order, to one static
                // helper and add no handling of their own.
                firstArg as com.vungle.ads.internal.protos.g_2
                secondArg as String
                thirdArg as com.vungle.ads.internal.util.p_2
                com.vungle.ads.k_2.c(firstArg,
                    secondArg,
                    thirdArg)
            }
            19 -> {
                firstArg as com.vungle.ads.internal.downloader.n_2
                secondArg as com.vungle.ads.internal.downloader.p_2
                thirdArg as com.vungle.ads.internal.downloader.i_2
                com.vungle.ads.internal.downloader.n_2.a(firstArg,
                    secondArg,
                    thirdArg)
            }
            20 -> {
                firstArg as com.vungle.ads.internal.load.h_2
                secondArg as com.vungle.ads.internal.downloader.p_2
                thirdArg as com.vungle.ads.internal.downloader.d_2
                com.vungle.ads.internal.load.d_2.b(firstArg,
                    secondArg,
                    thirdArg)
            }
            21 -> {
                firstArg as com.vungle.ads.internal.load.j_2
                secondArg as ConfigHolder
                thirdArg as com.vungle.ads.internal.network.p_2
                com.vungle.ads.internal.load.i_2.b(firstArg,
                    secondArg,
                    thirdArg)
            }
            22 -> {
                firstArg as com.vungle.ads.internal.network.t_2
                secondArg as String
                thirdArg as String
                com.vungle.ads.internal.network.t_2.a(firstArg,
                    secondArg,
                    thirdArg)
            }
            23 -> {
                firstArg as com.vungle.ads.internal.ui.n_2
                secondArg as android.webkit.WebView
                thirdArg as String
                // Tags 23 and 24 share the first argument's type but call different helpers, d
                // with a web view and a string, and b with a handler and a web view.
                com.vungle.ads.internal.ui.n_2.d(firstArg, secondArg, thirdArg)
            }
            24 -> {
                firstArg as com.vungle.ads.internal.ui.n_2
                secondArg as Handler
                thirdArg as android.webkit.WebView
                com.vungle.ads.internal.ui.n_2.b(firstArg, secondArg, thirdArg)
            }
            else -> {
                // The else branch is reached by any tag outside 0 to 24, including negative tags,
                // not only by 25.
                firstArg as GameWordResultFragment
                secondArg as Emoji
                thirdArg as Emoji
                // The lookups and image loads run only while binding is non-null, that is while the
                // fragment is still there. getIdentifier returns 0 when no drawable has that name;
                // for example, emojiImgName "smile" looks up emoji_smile.
                if (firstArg.binding != null) {
                    val leftImageId = firstArg.resources.getIdentifier(secondArg.getEmojiImgName(), "drawable", firstArg.requireContext().packageName)
                    val rightImageId = firstArg.resources.getIdentifier(thirdArg.getEmojiImgName(), "drawable", firstArg.requireContext().packageName)
                    // The binding is read once into a local, so the single !! below checks that
                    // one reference and the later loads reuse it.
                    val result1 = firstArg.binding
                    val ctx1 = firstArg.requireContext()
                    // DiskCacheStrategy.ALL keeps both the source and the transformed image on
                    // disk, and dontAnimate drops Glide's default transition.
                    Glide.with(ctx1).load(leftImageId).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                        .into(result1!!.imgLeft1)
                    val ctx2 = firstArg.requireContext()
                    // This second left image load keeps Glide's default cache strategy and
                    // animation, unlike the other three.
                    Glide.with(ctx2).load(leftImageId).into(result1.imgLeft2)
                    val ctx3 = firstArg.requireContext()
                    // Both right image views show the same drawable id, with the same caching and
                    // no animation.
                    Glide.with(ctx3).load(rightImageId).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                        .into(result1.imgRight1)
                    val ctx = firstArg.requireContext()
                    Glide.with(ctx).load(rightImageId).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                        .into(result1.imgRight2)
                }
            }
        }
    }
}
