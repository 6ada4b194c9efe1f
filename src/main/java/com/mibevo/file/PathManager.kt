package com.mibevo.file

import android.content.Context
import java.io.File

class PathManager(internal var context: Context) {

    /**
     * Obtenemos el directorio interno de la aplicacion y retornamos el mismo
     * en caso que no se puede recuperar, retornamos un directorio por defecto
     *
     * @return : direcccion del directorio para la aplicacion
     */
    fun getAndroidInternalMemDir(): String {
        val filesDir = context.filesDir
        // Both paths end with a separator so callers can append file names; the relative fallback
        // applies only when the platform returns null.
        return if (filesDir != null)
            filesDir.toString() + File.separator
        else
            "com/mibevo/connect/"
    }

    fun getAndroidCacheDir(): String {
        val cacheDir = context.cacheDir
        return if (cacheDir != null)
            cacheDir.toString() + File.separator
        else
            "com/mibevo/connect/"
    }

}
