/*
 * Turns a message value into a Uri for opening outside the chat, or null when it is neither a mail
 * link nor a web link. Mail links are templates whose placeholders are filled with the client
 * hash, app version and device description before parsing. Web links are parsed unchanged.
 */
package itau.com.avimessenger.feature.message.mapper

import android.content.Context
import android.net.Uri
import android.os.Build
import itau.com.avimessenger.builder.ChatMessenger

class ExternalUrlMapper(context: Context) {

    private val context = context

    fun parseToUri(nextValue: String, cpf: String = ChatMessenger.hashId): Uri? {
        return when {

            // The checks use contains rather than a prefix and run top to bottom, so a mailto
            // value with a web address in its body still takes the mail branch.
            nextValue.contains(MAIL_KEY) -> {
                parseToMail(nextValue, cpf)
            }
            nextValue.contains(HTTP) -> {
                parseToUrl(nextValue)
            }
            nextValue.contains(HTTPS) -> {
                parseToUrl(nextValue)
            }
            else -> null
        }
    }

    private fun parseToUrl(nextValue: String): Uri {
        return Uri.parse(nextValue)
    }

    private fun parseToMail(
        nextValue: String,
        cpf: String
    ): Uri {
        return Uri.parse(nextValue.fetch(cpf))
    }

    // Fills the template placeholders with the client hash, app version and device info.
    private fun String.fetch(cpf: String): String {
        return replace("<hash_client>", "$cpf")
            .replace("<app_version>", getAppVersion())
            .replace("<device_version>", getDeviceInfo())
    }

    /**
     * The description starts with a space and uses an empty string for any null build field.
     */
    private fun getDeviceInfo(): String {
        return try {
            val deviceInfo =
                " Android ${Build.VERSION.RELEASE ?: ""} API ${Build.VERSION.SDK_INT} Modelo: ${Build.MODEL ?: ""} Fabricante: ${Build.MANUFACTURER ?: ""}"
            deviceInfo
        } catch (e: Exception) {
            "deviceInfo $e"
        }
    }

    private fun getAppVersion(): String {
        return try {
            // Flag 0 asks for no extra package data. A failed lookup returns the exception text in
            // place of the version.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val version = packageInfo.versionName
            " Versão do App: ${version ?: ""}"
        } catch (e: Exception) {
            " appVersion $e"
        }
    }

    companion object {
        private const val MAIL_KEY = "mailto"

        private const val DEVICE_VERISON = "<device_version>"

        private const val APP_VERSION = "<app_version>"

        private const val HASH_CLIENT = "<hash_client>"

        private const val HTTP = "http"

        private const val HTTPS = "https"

    }
}
