/*
 * Context helpers that build an explicit Intent for a class, let a caller lambda fill a fresh
 * Bundle of extras, and start it. One variant first clears the task.
 */
@file:JvmName("ContextExtensions")

package common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun <T : Any> Context.openActivityNoBack(activityClass: Class<T>, extras: (Bundle) -> Unit = {}) {
    val it = Intent(this, activityClass)
    // Clearing the task together with a new task leaves the started activity alone in it, so Back
    // cannot return to earlier screens.
    it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

    val bundle = Bundle()
    extras(bundle)
    it.putExtras(bundle)
    startActivity(it)
}

fun <T : Any> Context.openActivity(activityClass: Class<T>, extras: (Bundle) -> Unit = {}) {
    val it = Intent(this, activityClass)

    val bundle = Bundle()
    extras(bundle)
    it.putExtras(bundle)

    startActivity(it)
}

fun Context.openActivity(javaClass: Class<*>) {
    startActivity(Intent(this, javaClass))
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
