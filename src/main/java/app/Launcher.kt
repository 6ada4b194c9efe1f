/*
 * Builds a launcher from a context, a parameter map and an optional callback, then starts
 * SdkClient with that map. Listeners wrapping the callback are set at construction, so they are in
 * place before launch is called.
 */
package app

import android.content.Context

import java.util.HashMap

class Launcher private constructor(
    private val context: Context,
    private val map: @JvmSuppressWildcards HashMap<String, Any>,
    utils: LauncherCallback?
) {


    fun launch() {
        (SdkClient.getInstance(context) as SdkClient).start(map, NoOpCompletionListener())
    }

    /**
     * Each listener gets its own CallbackAdapter around the same callback, which is null if
     * withCallback was never called.
     */
    init {
        SdkClient.getInstance(context).setEventListener(CallbackAdapter(utils))
        SdkClient.getInstance(context).setStateListener(CallbackAdapter(utils))
    }
   class Builder(private val context: Context) {
       private var map: HashMap<String, Any> = hashMapOf()
       private var utils: LauncherCallback? = null
       fun withCallback(
           valueCallback: LauncherCallback,
       ): Builder {
           utils = valueCallback
           return this
       }
       fun withParams(
           valueCallback: HashMap<String, Any>,
       ): Builder {
           // Replaces the default empty map; this map is passed to start when launch runs.
           map = valueCallback
           return this
       }
       fun build(): Launcher {
           return Launcher(context, map, utils)
       }
    }

    // Completion of the start request is ignored.
    private class NoOpCompletionListener : SdkListeners.CompletionListener {
        override fun onComplete() {
        }
    }
}
