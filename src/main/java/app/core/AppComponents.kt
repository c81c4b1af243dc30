/*
 * Builds a set of connected objects from an Android Context when constructed and exposes them as
 * public fields. The constructor creates them in order, feeding earlier objects into later ones.
 * The context wrapper comes first. requestFactory is built before clientProvider. clientProvider
 * is then handed to every factory after it. lazyRepository is assembled last from the upload,
 * startup and work factories. close only delegates to closeClient, which looks up the client
 * object and closes it.
 */
package app.core

import android.content.Context

import com.facebook.internal.j0_2

import d6.v

import app.core.r_2

import java.io.Closeable

import x9.s_2

class AppComponents(context: Context?) : Closeable {

    @JvmField
    var lazyDefaults: td.a_2 = g7.a_2.a(uf.a_2.a)

    @JvmField
    var appContext: f.a_2

    @JvmField
    var lazyStorage: td.a_2

    @JvmField
    var requestFactory: f7.e_2

    @JvmField
    var lazyClient: td.a_2

    @JvmField
    var lazyRepository: td.a_2

    init {
        // A null context fails here, before appContext or any other field is assigned.
        if (context == null) {
            throw NullPointerException("instance cannot be null")
        }
        val contextFactory = f.a_2(context)
        appContext = contextFactory
        val clockFactory = m8.b_2.c
        val timerFactory = m8.b_2.a
        val creationFactory = f7.e_2(contextFactory, clockFactory, timerFactory, 0)
        lazyStorage = g7.a_2.a(q4.b_2(12, contextFactory, creationFactory))
        val factoryContext = appContext
        val nameFactory = com.facebook.internal.i_2.e
        val versionFactory = j0_2.k
        requestFactory = f7.e_2(factoryContext, nameFactory, versionFactory, 1)
        val packageProvider = g7.a_2.a(z9.c_2(factoryContext, 18))
        val configFactory = v.b
        val currentRequestFactory = requestFactory
        // The same clientProvider instance is passed to every later factory, several times to
        // some, so all of them share one client.
        val clientProvider = g7.a_2.a(r_2(clockFactory, timerFactory, configFactory, currentRequestFactory, packageProvider, 2))
        lazyClient = clientProvider
        val clockBinding = m3.c_2(clockFactory, 17)
        val clientContext = appContext
        val schedulerFactory = s_2(clientContext, clientProvider, clockBinding)
        val defaults = lazyDefaults
        val storage = lazyStorage
        val uploadFactory = r_2(defaults, storage, schedulerFactory, clientProvider, clientProvider, 1)
        val startupFactory = p2.l_2(clientContext, storage, clientProvider, schedulerFactory, defaults, clientProvider, clientProvider)
        val workFactory = v2.h_2(defaults, clientProvider, schedulerFactory, clientProvider, 8)
        lazyRepository = g7.a_2.a(r_2(clockFactory, timerFactory, uploadFactory, startupFactory, workFactory, 0))
    }

    fun closeClient() {
        (lazyClient.get() as k7.j_2).close()
    }

    override fun close() {
        closeClient()
    }
}
