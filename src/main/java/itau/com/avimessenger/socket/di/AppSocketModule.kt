/*
 * Registers Koin singletons for JSON handling, server endpoint config, a socket connection, its
 * manager and executors; each one is built on first request and then shared.
 */
package itau.com.avimessenger.socket.di

import com.google.gson.Gson
import itau.com.avimessenger.AppExecutors
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.security.SecurityUtil
import itau.com.avimessenger.util.NetworkUtil
import org.koin.dsl.module
import support.SocketConnectionFactory
import support.SocketManager
import support.getServerPointConfig

val appSocketModule = module(createdAtStart = false, override = false) {

    single { Gson() }

    single { getServerPointConfig(get()) }

    single {
        // The environment is read once, when the connection is first resolved, so later changes do
        // not rebuild it.
        val urlEnvironment = ChatMessenger.urlEnvironment
        val options = SocketConnectionFactory.ConnectionOptions()
        options.forceNew = true
        // Security settings go onto the options before create, so the connection is built with
        // them.
        SecurityUtil.setupOptionsForSecurity(options)
        SocketConnectionFactory.create(NetworkUtil.getServerUrl(urlEnvironment), options)
    }

    single { SocketManager(get(), get()) }

    single { AppExecutors() }
}
