/*
 * Checks and requests runtime permissions from either a Fragment or an Activity. The audio
 * shortcuts are built on a generic check that every listed permission is granted. A request goes
 * out only when RECORD_AUDIO is missing, and its result comes back under request code 6.
 */
package itau.com.avimessenger.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.hasSelfPermissions(permissions: ArrayList<String>): Boolean {
    // A fragment with no context yields false, since there is nothing to check against.
    context?.let {
        // Returns false at the first permission that is not granted. An empty list yields true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    it,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    } ?: run {
        return false
    }
}

fun Fragment.hasAudioPermission(): Boolean {
    return hasSelfPermissions(arrayListOf(Manifest.permission.RECORD_AUDIO))
}

fun Fragment.requestAudioPermission() {
    if (!hasAudioPermission()) {
        // Fragment.requestPermissions sends the result to this fragment's
        // onRequestPermissionsResult, not the activity's.
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 6)
    }
}

/**
 * Uses the same all-granted rule as the Fragment version, but the Activity is always a context, so
 * there is no null case.
 */
fun Activity.hasSelfPermissions(permissions: ArrayList<String>): Boolean {
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}

fun Activity.hasAudioPermission(): Boolean {
    return hasSelfPermissions(arrayListOf(Manifest.permission.RECORD_AUDIO))
}

fun Activity.requestAudioPermission() {
    if (!hasAudioPermission()) {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 6)
    }
}
