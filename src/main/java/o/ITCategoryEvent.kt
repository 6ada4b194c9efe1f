/*
 * Declares a suspend login fetch returning a ResultWrapper, and groups static helpers in Type. The
 * helpers query the hosting activity's PackageManager to tell whether a package is installed and
 * enabled, and fire an ACTION_SEND share intent from a fragment.
 */
package o

import android.content.Intent
import android.content.pm.PackageManager

import androidx.fragment.app.Fragment
import br.com.daldadex.feature.vitrine.data.response.efetuarLoginZup.ZupLoginDataResponse
import support.ResultWrapper

interface ITCategoryEvent {
    object Type {

        /**
         * Função utilizada para verificar se uma determinada aplicação (pelo seu package)
         * está **ativa** (estado habilitada no sistema Android).
         *
         * @param packageName O package name da aplicação que queremos verificar.
         */
        @JvmStatic
        fun isAppActive(fragment: Fragment, packageName: String): Boolean {
            var isActive = false
            try {
                // When the fragment has no activity, the chain yields null and the method returns
                // false.
                val packageManager = fragment.activity?.packageManager
                val appInfo = packageManager?.getApplicationInfo(packageName, 0)
                isActive = appInfo?.enabled == true
            } catch (e: PackageManager.NameNotFoundException) {
                AppLogger.log(" PackageManager $e")
            }
            return isActive
        }

        @JvmStatic
        fun isPackageInstalled(fragment: Fragment, packageName: String): Boolean {
            var isInstalled = false
            try {
                // getPackageInfo throws NameNotFoundException for an absent package, so reaching
                // the next line means the lookup did not throw.
                fragment.activity?.packageManager?.let {
                    it.getPackageInfo(packageName, 0)
                }
                isInstalled = true
            } catch (e: PackageManager.NameNotFoundException) {
                AppLogger.log(" PackageManager $e")
            }
            return isInstalled
        }

        @JvmStatic
        fun isAppActiveAndInstalled(fragment: Fragment, packageName: String): Boolean {
            // The enabled check runs only after the package is found installed.
            val isInstalled = isPackageInstalled(fragment, packageName)
            return if (isInstalled) {
                isAppActive(fragment, packageName)
            } else {
                false
            }
        }

        @JvmStatic
        fun startShareStringIntent(
            fragment: Fragment,
            withMessage: String,
            packageName: String? = null,
            intentType: String = "text/plain"
        ) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, withMessage)
            shareIntent.type = intentType
            // Setting a package limits delivery to that one app instead of showing a chooser of
            // all handlers.
            packageName?.let { shareIntent.setPackage(packageName) }

            // startActivity throws ActivityNotFoundException when no installed app handles the
            // intent or the set package.
            fragment.startActivity(shareIntent)
        }
    } // eof Type

    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun fetchZupLogin(): ResultWrapper<Exception, ZupLoginDataResponse>
}
