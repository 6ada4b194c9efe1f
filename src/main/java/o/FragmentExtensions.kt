/*
 * Fragment helpers that ask the hosting activity's package manager about another app, and share
 * text through a SEND intent.
 */
package o

import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

/**
 * Detached fragments and missing packages both yield false; otherwise the application's enabled
 * flag decides.
 */
fun Fragment.isAppActive(packageName: String): Boolean {
    return try {
        activity?.packageManager?.getApplicationInfo(packageName, 0)?.enabled ?: false
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

// Only a missing package reports false; without an activity or package manager the lookup is skipped.
fun Fragment.isPackageInstalled(packageName: String): Boolean {
    return try {
        activity?.packageManager?.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * The && short-circuits, so the enabled lookup runs only once the installation check passes.
 */
fun Fragment.isAppActiveAndInstalled(packageName: String): Boolean {
    return isPackageInstalled(packageName) && isAppActive(packageName)
}

fun Fragment.startShareStringIntent(
    withMessage: String,
    targetPackage: String? = null,
    intentType: String = "text/plain"
) {
    val intent = Intent("android.intent.action.SEND")
    intent.putExtra("android.intent.extra.TEXT", withMessage)
    intent.type = intentType
    // A null target leaves the intent implicit for any app handling this type.
    if (targetPackage != null) {
        intent.setPackage(targetPackage)
    }
    startActivity(intent)
}
