/*
 * Renders PDF pages one at a time into bitmaps and passes each to a bitmap decoder, whose result
 * handler gets this reader as its PageController. process stores the descriptor and renders the
 * current page. nextPage advances the shared pageIndex and renders on a background coroutine, or
 * reports a barcode-not-found error after the last page. Password-protected files are copied to
 * storage and handed to the callback instead.
 */
package pdfreader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.max

/**
 * Pixel length given to the longer page side, whatever the page's own size.
 */
internal const val MAX_RENDER_SIDE_PX = 2600f
/**
 * The bitmap is made this many times taller than the scaled page; the extra area stays white.
 */
internal const val CANVAS_HEIGHT_MULTIPLIER = 2.5f

class PdfPageReader(callback: ReaderCallback, context: Context) :
    DocumentReader(callback, context),
    Processor<ParcelFileDescriptor>,
    PageController {

    private val bitmapCallback: Processor<Bitmap> = BitmapDecoder(DecodeResultHandler(callback, this))

    private lateinit var parcelFileDescriptor: ParcelFileDescriptor
    /**
     * Opened lazily on the first render and set to null on I/O errors or after the last page, so a
     * later render reopens it.
     */
    private var renderer: PdfRenderer? = null
    /**
     * Zero-based index of the page to render; only nextPage advances it.
     */
    private var pageIndex: Int = 0

    override fun process(parcelFileDescriptor: ParcelFileDescriptor) {
        this.parcelFileDescriptor = parcelFileDescriptor
        renderPage()
    }

    private fun renderPage() {
        try {
            if (renderer == null) {
                renderer = PdfRenderer(parcelFileDescriptor)
            }

            val page = renderer!!.openPage(pageIndex)

            // For a 600x800 page, scale is 2600/800 = 3.25, giving 1950x2600, and createPageBitmap
            // then makes the bitmap 1950x6500.
            val scale = MAX_RENDER_SIDE_PX / max(page.width, page.height)
            val bitmap = createPageBitmap(
                width = page.width * scale,
                height = page.height * scale
            )

            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            page.close()
            deliverBitmap(bitmap)
        } catch (err: SecurityException) {
            // PdfRenderer throws SecurityException for password-protected files
            fallbackRead()
        } catch (err: IOException) {
            handleRenderError(err)
        }
    }

    private fun handleRenderError(err: Exception) {
        renderer?.close()
        renderer = null

        // renderPage can run on the Default dispatcher, so the error is reported on the main
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            reportError(err)
        }
    }

    private fun fallbackRead() {
        try {
            val inputStream: InputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
            // The descriptor's content is saved before the callback is told the document is
            // protected.
            DocumentStorage.save(context, inputStream)

            callback.onProtectedDocument(parcelFileDescriptor)
        } catch (ioException: IOException) {
            GlobalScope.launch(Dispatchers.Main) {
                when (val message = ioException.message) {
                    // A null message falls back to the generic error code.
                    null -> callback.onError("error: ", ReaderError.ERROR_GENERIC)
                    else -> callback.onError(message, ReaderError.ERROR_SAVE_FILE_FOR_REMOVE_PASSWORD)
                }
            }
        }
    }

    private fun createPageBitmap(width: Float, height: Float): Bitmap {
        val width = width.toInt()
        val height = (height * CANVAS_HEIGHT_MULTIPLIER).toInt()

        val bitmap = Bitmap.createBitmap(
            /* width = */ width,
            /* height = */ height,
            /* config = */ Bitmap.Config.ARGB_8888
        )

        // fill with white, the rendered page may be transparent
        val paint = Paint().apply {
            color = Color.WHITE
        }

        Canvas(bitmap).drawRect(Rect(0, 0, width, height), paint)

        return bitmap
    }

    private fun deliverBitmap(bitmap: Bitmap) {
        bitmapCallback.process(bitmap)
    }

    override fun nextPage() {
        // With no open renderer this yields false without touching pageIndex.
        val hasNextPage = renderer?.run {
            pageIndex += 1
            // With 3 pages and pageIndex 2, the index becomes 3, which is not below 3, so the
            // end-of-document branch runs.
            pageIndex < this.pageCount
        } ?: false

        if (hasNextPage) {
            renderAsync()
        } else {
            // After the last page the renderer is released before the not-found error is sent.
            renderer?.close()
            renderer = null
            GlobalScope.launch(Dispatchers.Main) {
                callback.onError(
                    context.getString(R.string.leitor_pdf_sdk_message_barcode_not_found),
                    ReaderError.ERROR_NOT_FOUND_BARCODE
                )
            }
        }
    }

    private fun renderAsync() {
        GlobalScope.launch(Dispatchers.Default) {
            renderPage()
        }
    }

    override fun close() {
        // Unlike the other release paths, this leaves the renderer reference in place.
        renderer?.close()
    }
}
