package itau.com.avimessenger.builder.listener

import android.net.Uri

/**
 * Implemented by the host app to open the option a user picks in the chat: an option of the app
 * itself by its key, or an outside link by its address.
 */
interface NavigationListener {

    fun onClickInternalOption(opkey: String)

    fun onClickExternalOption(uri: Uri)
}
