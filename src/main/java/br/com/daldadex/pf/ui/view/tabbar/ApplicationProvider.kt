package br.com.daldadex.pf.ui.view.tabbar

import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import shared.BaseLambda
import shared.NoArgFunction

class ApplicationProvider private constructor() : BaseLambda(0), NoArgFunction {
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
