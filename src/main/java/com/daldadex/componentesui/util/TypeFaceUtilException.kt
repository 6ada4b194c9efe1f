/*
 * An Exception subclass whose optional message defaults to an empty string.
 */
package com.daldadex.componentesui.util

class TypeFaceUtilException @JvmOverloads constructor(message: String? = "") : Exception(message)
