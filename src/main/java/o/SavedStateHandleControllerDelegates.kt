/*
 * Extension forms of SavedStateHandleController's two functions, callable directly on nullable
 * strings.
 */
package o

fun String?.decryptIfNeeded() = SavedStateHandleController.decryptIfNeeded(this)

fun String?.decrypt() = SavedStateHandleController.decrypt(this)
