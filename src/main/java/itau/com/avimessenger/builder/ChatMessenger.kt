package itau.com.avimessenger.builder

import android.content.Context

/**
 * Volatile so a context assigned on one thread is seen by others.
 */
@Volatile
internal lateinit var appApplicationContext: Context
