/*
 * Packs many small callbacks into one Lambda class. Each instance holds a kind number, and invoke
 * branches on it to cast its single argument to the expected type. It then either returns a
 * derived value or mutates a builder spec and returns Unit. The companion exposes preset instances
 * for most kinds, and helper methods hold the shared logic for corruption logging, id rewriting
 * and destination lookup. Kinds without a branch in invoke fall through to a cast to WorkHandle.
 */
package app.settings

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.View
import androidx.datastore.core.CorruptionException
import callbacks.ItemClickCallback
import com.google.android.gms.common.util.ProcessUtils
import coroutines.WorkHandle
import emoji.merge.diy.mixer.R
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import navigation.AnimSpec
import navigation.Destination
import navigation.DestinationGraph
import navigation.NavOptionsSpec
import navigation.NavigationController
import navigation.PopUpToSpec
import prefs.PrefKey
import prefs.PreferenceMap
import remoteconfig.RemoteConfigSettingsSpec
import savedstate.HandlesViewModel
import sqlite.SqlDatabase
import sqlite.SqlStatement
import text.StringTools

class ConfigLambda(val kind: Int) : Lambda<Any?>(1), ItemClickCallback {
    /**
     * Shared instances, so callers reuse one object per kind; kinds 16 to 21 have no preset here.
     */
    companion object {
        val EMPTY_LIST_FOR_CONTEXT: ConfigLambda = ConfigLambda(0)
        val FORMAT_ENTRY: ConfigLambda = ConfigLambda(1)

        val BASE_CONTEXT: ConfigLambda = ConfigLambda(2)
        val PARENT_CONTEXT: ConfigLambda = ConfigLambda(3)
        val SET_RESTORE_STATE: ConfigLambda = ConfigLambda(4)
        val GRAPH_START_PARENT: ConfigLambda = ConfigLambda(5)

        val START_DESTINATION_PARENT: ConfigLambda = ConfigLambda(6)

        val NO_ANIMATION: ConfigLambda = ConfigLambda(7)

        val POP_UP_TO_INCLUSIVE: ConfigLambda = ConfigLambda(8)

        val DESTINATION_PARENT: ConfigLambda = ConfigLambda(9)

        val GRAPH_START_NODE: ConfigLambda = ConfigLambda(10)

        val VIEW_PARENT: ConfigLambda = ConfigLambda(11)

        val VIEW_NAV_CONTROLLER: ConfigLambda = ConfigLambda(12)

        val SET_SINGLE_TOP: ConfigLambda = ConfigLambda(13)
        val CREATE_HANDLES_VIEW_MODEL: ConfigLambda = ConfigLambda(14)

        val PAIR_SECOND: ConfigLambda = ConfigLambda(15)

        val SESSIONS_CORRUPTION_HANDLER: ConfigLambda = ConfigLambda(22)
        val SETTINGS_CORRUPTION_HANDLER: ConfigLambda = ConfigLambda(23)
        val REMOTE_CONFIG_SETTINGS: ConfigLambda = ConfigLambda(24)

        val SHORTEN_ID: ConfigLambda = ConfigLambda(25)
        val PREFIX_U: ConfigLambda = ConfigLambda(26)
        val IS_NULL: ConfigLambda = ConfigLambda(27)
        val LINE_IDENTITY: ConfigLambda = ConfigLambda(28)
        val AS_WORK_HANDLE: ConfigLambda = ConfigLambda(29)
    }

    // Logs a corrupted DataStore file with the current process name and starts over with empty preferences.
    fun handleCorruption(ex: CorruptionException): PreferenceMap {
        // The process name comes from Process.myProcessName on API 33 and up, from
        // Application.getProcessName on 28 to 32, then from ProcessUtils, with an empty string if
        // all of these yield null.
        val name: String = if (Build.VERSION.SDK_INT >= 33) {
            Process.myProcessName()
        } else {
            (if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null)
                ?: ProcessUtils.getMyProcessName() ?: ""
        }
        // Kind 22 logs under the sessions tag; every other kind, in practice 23, logs under the
        // settings tag.
        when (kind) {
            22 -> Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in " +
                    "${name}.", ex)
            else -> Log.w("SessionsSettings", "CorruptionException in settings DataStore in " +
                    "${name}.", ex)
        }
        // The returned PreferenceMap, built with true, becomes the replacement content, so the
        // read continues instead of throwing.
        return PreferenceMap(true)
    }

    /**
     * Unwraps one level only; a context that isn't a ContextWrapper gives null.
     */
    fun baseContextOf(context: Context): Context? =
        if (context is ContextWrapper) context.baseContext else null

    /**
     * Kind 25 passes the id to StringTools.substringOfLength with length 4; any other kind
     * prefixes "u", so "42" becomes "u42".
     */
    fun transformId(id: String): String = when (kind) {
        25 -> StringTools.substringOfLength(id, 4)
        else -> "u" + id
    }

    /**
     * Kinds 5 and 6 return the parent only when this destination is the parent's start
     * destination, else null. Kind 9 returns the parent unconditionally. Other kinds look up a
     * graph's start destination node and give null for a destination that isn't a graph.
     */
    fun findDestination(destination: Destination): Destination? = when (this.kind) {
        5, 6 -> {
            val parent = destination.parent
            if (parent == null || parent.startDestinationId != destination.id) null else parent
        }
        9 -> destination.parent
        else -> {
            if (destination is DestinationGraph) {
                destination.findNode(destination.startDestinationId, true)
            } else null
        }
    }

    override fun invoke(p1: Any?): Any? {
        when(kind){
            0 -> return emptyList<Any>()
            1 -> {
                // An entry whose key is named "count" with value 3 renders as "  count = 3",
                // indented by two spaces.
                val map = p1 as Map.Entry<*,*>
                return "  ${(map.key as PrefKey).name} = ${map.value}"
            }
            2 -> return baseContextOf(p1 as Context)
            3 -> return baseContextOf(p1 as Context)
            4 -> {
                val options = p1 as NavOptionsSpec
                // The inner when re-checks kind, which is 4 here, so this branch always sets
                // restoreState.
                when(kind){
                    4 -> options.restoreState = true
                    else -> options.singleTop = true
                }
                return Unit
            }
            5 -> return findDestination(p1 as Destination)
            6 -> return findDestination(p1 as Destination)
            7 -> {
                val build = p1 as AnimSpec
                build.enter = 0
                build.exit = 0
                return Unit
            }
            8 -> {
                val popUpTo = p1 as PopUpToSpec
                popUpTo.inclusive = true
                return Unit
            }
            9 -> return findDestination(p1 as Destination)
            10 -> return findDestination(p1 as Destination)
            11 -> {
                val view = p1 as View
                // Gives null when the parent is absent or isn't a View.
                return view.parent as? View
            }
            12 -> {
                val view = p1 as View
                // The tag may hold the controller directly or through a WeakReference; a cleared
                // reference or any other tag yields null.
                val tag = view.getTag(R.id.nav_controller_view_tag)
                return when (tag) {
                    is WeakReference<*> -> tag.get() as NavigationController?
                    is NavigationController -> tag
                    else -> null
                }
            }
            13 -> {
                val options = p1 as NavOptionsSpec
                // Kind is 13 here, so the inner when always sets singleTop.
                when(kind){
                    4 -> options.restoreState = true
                    else -> options.singleTop = true
                }
                return Unit
            }
            14 -> return HandlesViewModel()
            15 -> {
                val item = p1 as Pair<*, *>
                return item.second as String
            }
            // Kinds 16 to 21 act on SqlDatabase or SqlStatement arguments and return the call's
            // result directly.
            16 -> { val options = p1 as SqlDatabase
                return options.readAttachedDbs()
            }
            17 ->
            {
                val options = p1 as SqlDatabase
                return options.checkIntegrity()

            }
            18 -> {
                val options = p1 as SqlDatabase
                return options.readPath()
            }
            19 -> return null
            20 -> {
                val dType = p1 as SqlStatement
                return dType.executeInsert()
            }
            21 -> {
                val dType = p1 as SqlStatement
                return dType.executeUpdateDelete()
            }
            22, 23 -> {
                val settingsSerializer = p1 as CorruptionException
                return handleCorruption(settingsSerializer)
            }
            24 -> {
                val time = p1 as RemoteConfigSettingsSpec
                // 21,600 seconds is 6 hours (6 × 3,600) between remote config fetches.
                time.minimumFetchIntervalInSeconds = 21_600
                return Unit
            }
            25, 26 ->{
                val id = p1 as String
                return transformId(id)
            }
            // Returns a Boolean, true only for a null argument.
            27 -> return p1 == null
            28 -> {
                val lines = p1 as String
                return lines
            }

        }
        // Reached by kind 29 and any unlisted kind; as? yields null when the argument isn't a
        // WorkHandle.
        return p1 as? WorkHandle
    }
}
