/*
 * Models two error kinds as exceptions carrying a title, message and detail text. fromMessage maps
 * a message string to NetWorkError when it equals the name of BackendException's NETWORK error
 * type, and to GenericError otherwise, including null. Default title and message come from string
 * resources read through a Context captured once in the companion; if that Context is null the
 * defaults are null, while detail defaults to an empty string.
 */
package br.com.daldadex.itauparasempre.feature.errormanager.presentation.utils

import android.content.Context
import br.com.daldadex.sdk.android.core.exception.BackendException
import common.AppContextProvider
import common.R

sealed class ErrorTypes : Exception() {

    companion object {
        /**
         * Fixed when the companion initializes, so a Context the holder gets afterwards is not
         * picked up.
         */
        private val appContext : Context? = AppContextProvider.Holder.context()

        fun fromMessage(message: String?): ErrorTypes {
            return when (message) {
                BackendException.ErrorType.NETWORK.name -> NetWorkError()
                else -> GenericError()
            }
        }

        fun context(): Context? = appContext
    }


    data class GenericError(private var errorTitle: String? = context()?.getString(R.string.error_ops),
                            private var errorMsg: String? = context()?.getString(R.string.msg_any_other_error),
                            private var errorDetail : String? = ""): ErrorTypes() {

        override fun errorTitle(): String? {
            return errorTitle
        }

        override fun errorMsg(): String? {
            return errorMsg
        }

        fun errorDetail(): String? {
            return errorDetail
        }

    }

    data class NetWorkError(private var errorTitle: String? = context()?.getString(R.string.error_ops),
                            private var errorMsg: String? = context()?.getString(R.string.msg_no_network_error),
                            private var errorDetail : String? = ""  ): ErrorTypes() {

        override fun errorTitle(): String? {
            return errorTitle
        }

        override fun errorMsg(): String? {
            return errorMsg
        }

        fun errorDetail(): String? {
            return errorDetail
        }

    }

    abstract fun errorTitle() : String?

    abstract fun errorMsg() : String?

}
