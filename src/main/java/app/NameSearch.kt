package app

import android.os.Build

/** Looks up the device's model name, which the feature flags search by. */
class NameSearch(private val name: String? = Build.MODEL) {

    fun hasName(): Boolean = !name.isNullOrBlank()

    fun canSearch(): Boolean = hasName() && name!!.trim().length > 1
}
