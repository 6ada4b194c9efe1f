package o

import android.util.Log
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URLConnection
import java.util.WeakHashMap

/**
 * Watches the gateway connections that Api.RequestSender opens: notes when each request starts, and logs
 * how long it took when its answer (or its failure) comes. inputStream hands out the connection's own stream.
 */
object ConnectionMonitor {

    private const val TAG = "ConnectionMonitor"

    private val started = WeakHashMap<URLConnection, Long>()

    @JvmStatic
    fun onRequestStart(connection: URLConnection) {
        synchronized(started) { started.put(connection, System.currentTimeMillis()) }
    }

    @JvmStatic
    fun onOutputStream(connection: HttpURLConnection) {
        synchronized(started) { if (!started.containsKey(connection)) started.put(connection, System.currentTimeMillis()) }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun inputStream(connection: HttpURLConnection): InputStream = connection.inputStream

    @JvmStatic
    fun onResponse(connection: HttpURLConnection) {
        Log.d(TAG, "${connection.url.path} answered in ${elapsed(connection)} ms")
    }

    @JvmStatic
    fun onError(connection: HttpURLConnection, error: IOException) {
        Log.d(TAG, "${connection.url.path} failed after ${elapsed(connection)} ms: ${error.javaClass.simpleName}")
    }

    private fun elapsed(connection: URLConnection): Long {
        val start = synchronized(started) { started.remove(connection) } ?: return 0L
        return System.currentTimeMillis() - start
    }
}
