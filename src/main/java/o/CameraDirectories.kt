package o

import android.os.Environment
import java.io.File

/**
 * Utility class to ensure the dirs to save pictures
 */
object CameraDirectories {

    /**
     * Ensures the camera and pictures dirs exist, creating the first one that is missing.
     *
     * @return true if a missing folder was successfully created
     */
    fun ensureDirectories(): Boolean {
        Environment.getExternalStorageDirectory()?.let { storage ->

            val dcimCamera = File(storage, "DCIM/Camera")
            val pictures = File(storage, "Pictures")

            if (!dcimCamera.exists()) {
                return dcimCamera.mkdirs()
            }

            if (!pictures.exists()) {
                return pictures.mkdirs()
            }
        }

        return false
    }

}
