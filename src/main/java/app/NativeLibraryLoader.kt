package app

/**
 * Loads the native library when the class is initialized.
 */
internal class NativeLibraryLoader {

    companion object {
        init {
            System.loadLibrary("")
        }
    }
}
