/*
 * Exposes the app's CustomApplication as a zero-argument function through one shared INSTANCE,
 * since the constructor is private.
 */
package br.com.daldadex.pf.ui.view.tabbar

import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import kotlin.jvm.internal.Lambda

class ApplicationProvider private constructor() : Lambda<Any?>(0), Function0<Any?> {
    /**
     * No backing field: every read calls CustomApplication_.getInstance() again.
     */
    val application: CustomApplication
        get() {
            return CustomApplication_.getInstance()
        }

    override operator fun invoke(): CustomApplication {
        return application
    }

    companion object {
        @JvmField
        val INSTANCE = ApplicationProvider()
    }
}
