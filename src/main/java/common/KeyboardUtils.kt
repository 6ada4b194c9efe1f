/*
 * Lets an Activity run a callback whenever the keyboard is reported hidden, by handing
 * hub.KeyboardUtils a listener that forwards only the hidden case. The object and the listener
 * each fetch a BooleanArray from CoverageProbes on first use and cache it. Each then marks slots
 * in that array as execution passes each point.
 */
package common

import android.app.Activity
import support.CoverageProbes

object KeyboardUtils {

    private var cachedFlags: BooleanArray? = null

    /**
     * Fetched on first read and reused afterwards. The call asks for 3 entries, and
     * onKeyboardHidden uses indices 0 to 2.
     */
    private val flags: BooleanArray
        get() {
            var probes = cachedFlags
            if (probes == null) {
                probes =
                    CoverageProbes.getProbes(530727850003378321L, "br/com/daldadex/feature/hub/helpers/utils/KeyboardUtilsKt", 3)
                cachedFlags = probes
            }
            return probes
        }

    /**
     * Registers a keyboard visibility listener that runs [callback] each time the keyboard
     * is reported hidden.
     */
    @JvmStatic
    fun onKeyboardHidden(activity: Activity, callback: () -> Unit) {
        val probes = flags
        val visibility = hub.KeyboardUtils.Companion
        probes[0] = true
        val listener = object : hub.KeyboardUtils.KeyboardListener {

                    private var cachedFlags: BooleanArray? = null

                    // Kept per listener instance. Indices 0 to 4 are used, matching the count 5
                    // passed to getProbes, and init marks slot 4 when the listener is built.
                    private val flags: BooleanArray
                        get() {
                            var listenerProbes = cachedFlags
                            if (listenerProbes == null) {
                                listenerProbes = CoverageProbes.getProbes(-1045469265348139737L, "", 5)
                                cachedFlags = listenerProbes
                            }
                            return listenerProbes
                        }

                    init {
                        flags[4] = true
                    }

                    override fun onKeyboardVisibilityChanged(visible: Boolean) {
                        val listenerProbes = flags
                        // Only the hidden case calls callback. A visible report just marks slot 0,
                        // and slot 3 is marked in either case.
                        if (visible) {
                            listenerProbes[0] = true
                        } else {
                            listenerProbes[1] = true
                            callback.invoke()
                            listenerProbes[2] = true
                        }
                        listenerProbes[3] = true
                    }
                }
        probes[1] = true
        // Registration happens only after the listener object is fully built, with slot 1 marked
        // just before.
        visibility.setKeyboardListener(activity, listener)
        probes[2] = true
    }
}
