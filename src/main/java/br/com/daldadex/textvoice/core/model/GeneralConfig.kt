package br.com.daldadex.textvoice.core.model

import android.os.Parcelable
import br.com.daldadex.textvoice.features.menu.model.MenuSearch

/**
 * Contract for configuration objects. Subclasses are Parcelable, so each must supply its own
 * writeToParcel and CREATOR.
 */
abstract class GeneralConfig : Parcelable {

    abstract val enabled: Boolean
    abstract val version: Int
    abstract val active: Boolean
    abstract val menus: ArrayList<MenuSearch>?
    abstract val channel: String
    abstract val clientId: String
    abstract val deviceId: String
    abstract val appVersion: String
    abstract val sessionId: String
    abstract val platform: String
    abstract val language: String

    abstract fun setToken(token: String)

    abstract fun setUserName(userName:String)

    abstract fun setLoggedIn(loggedIn: Boolean)

}
