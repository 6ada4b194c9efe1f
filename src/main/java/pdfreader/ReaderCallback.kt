package pdfreader

import android.os.ParcelFileDescriptor

/**
 * What a [DocumentReader] reports back to the screen that asked it to read a document: an error with its
 * kind, or a document that is protected by a password (handed back so that the screen can ask for it).
 */
interface ReaderCallback {
    fun onError(message: String, error: ReaderError)

    fun onProtectedDocument(parcelFileDescriptor: ParcelFileDescriptor)
}
