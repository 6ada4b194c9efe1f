/*
 * Fragment extensions that query the host activity's PackageManager about a package and launch a
 * plain-text share intent.
 */
package support

import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

fun Fragment.isAppActive(packageName: String) = try {
    // A null activity or package manager yields false; an unknown package throws
    // NameNotFoundException, mapped to false below.
    activity?.packageManager?.getApplicationInfo(packageName, 0)?.enabled ?: false
} catch (e: PackageManager.NameNotFoundException) {
    false
}

fun Fragment.isPackageInstalled(packageName: String) = try {
    activity?.packageManager?.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/**
 * The install check runs first, and && skips the enabled check when it fails.
 */
fun Fragment.isAppActiveAndInstalled(packageName: String) =
    isPackageInstalled(packageName) && isAppActive(packageName)

fun Fragment.startShareStringIntent(withMessage: String, packageName: String? = null, intentType: String = "text/plain") {
    Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_TEXT, withMessage)
        type = intentType
        // With no package given, setPackage is skipped, so any app accepting ACTION_SEND with this
        // type can be chosen.
        packageName?.also { setPackage(packageName) }
        startActivity(this)
    }
}
