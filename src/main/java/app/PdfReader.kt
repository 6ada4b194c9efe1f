/*
 * Coordinates opening a PDF. openUri and openUriWithFallback refresh ReaderContext and start a
 * loader with this reader as listener. A loaded descriptor is shown in a DocumentViewer through
 * the Builder's FragmentManager, and a submitted password reloads the descriptor through
 * PasswordDocumentLoader. Results and errors go to the Builder's PdfReaderCallback. Instances come
 * only from Builder.toRes, because the constructor is private.
 */
package app

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.fragment.app.FragmentManager
import o.Data
import o.setShowDividerVertical
import kotlinx.coroutines.Dispatchers

class PdfReader private constructor(private val dto: Builder) : PdfLoaderListener,
    PdfViewerListener {
    /**
     * Reports the localized leitor_pdf_invalid_password text with ERROR_PASSWORD_WRONG. Unlike
     * onError, this path neither logs nor refreshes ReaderContext.
     */
    override fun onInvalidPassword() {
        dto.run {
            context().run {
                getString(R.string.leitor_pdf_invalid_password).run {
                    callback().onError(
                        this,
                        PdfErrorType.ERROR_PASSWORD_WRONG
                    )
                }
            }
        }
    }

    override fun onPasswordCancelled() {
        dto.run {
            context().run {
                getString(R.string.leitor_pdf_cancelled_password).let {
                    callback().onError(
                        it,
                        PdfErrorType.ERROR_PASSWORD_CANCELLED
                    )
                }
            }
        }
    }

    override fun onDocumentLoaded(parcelFileDescriptor: ParcelFileDescriptor) {
        val listener: PdfViewerListener = this
        // The viewer is opened from a coroutine
        setShowDividerVertical.Data(Dispatchers.Main) {
            val viewer = DocumentViewer(listener, dto.fragmentManager())
            viewer.setDocument(parcelFileDescriptor)
            viewer.show()
        }
    }

    /**
     * Retries the same descriptor with the entered password, passing this reader again as the
     * loader's listener.
     */
    override fun onPasswordSubmitted(password: String, parcelFileDescriptor: ParcelFileDescriptor) {
        PasswordDocumentLoader(this, dto.context(), password).load(parcelFileDescriptor)
    }

    override fun onResult(value: String) {
        ReaderContext.update(dto.context())
        dto.callback().onResult(value)
    }

    /**
     * Logs under the SDKLeitorPdf tag and refreshes ReaderContext before handing the message and
     * status unchanged to the callback.
     */
    override fun onError(message: String, status: PdfErrorType) {
        Log.e("SDKLeitorPdf", "error: $message")
        ReaderContext.update(dto.context())
        dto.callback().onError(
            message,
            status
        )
    }

    fun openUri(uri: Uri) {
        ReaderContext.update(dto.context())
        UriDocumentLoader(this, dto.context()).load(uri)
    }

    /**
     * Same flow as openUri, but the URI is loaded through PaymentWrapContentViewPager instead of
     * UriDocumentLoader.
     */
    fun openUriWithFallback(uri: Uri) {
        ReaderContext.update(dto.context())
        PaymentWrapContentViewPager(this, dto.context()).load(uri)
    }

    class Builder(
        private val context: Context,
        private val callback: PdfReaderCallback, private val fragmentManager: FragmentManager
    ) {
        fun context(): Context = this.context

        fun callback(): PdfReaderCallback = this.callback

        fun fragmentManager(): FragmentManager = this.fragmentManager

        /**
         * Each call builds a separate reader that shares this builder's context, callback and
         * fragment manager.
         */
        fun toRes(): PdfReader = PdfReader(this)
    }
}
