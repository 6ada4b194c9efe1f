package core

import o.ChequeItemResultView
import java.lang.ref.WeakReference

/**
 * Keeps the screen (the base ItauBaseTokenActivity) that shows the security token's steps: the token's
 * callbacks (started by-pass, waiting for the token, finished by-pass) go to the screen registered
 * last. The screen is held weakly, so a closed screen is not kept.
 */
class TokenManager private constructor() {

    @Volatile
    private var callback: WeakReference<ChequeItemResultView>? = null

    fun register(callback: ChequeItemResultView) {
        this.callback = WeakReference(callback)
    }

    /** The screen registered last, null when none is left. */
    fun callback(): ChequeItemResultView? = callback?.get()

    companion object {
        @JvmStatic
        val instance: TokenManager by lazy { TokenManager() }
    }
}
