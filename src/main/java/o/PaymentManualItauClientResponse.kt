/*
 * Renders QR codes, snapshots views and stores bitmaps in the device gallery through the nested
 * QrHelper, whose single instance is exposed as data. Each helper method first fetches a probe
 * flag array from flags(), which is built once per companion through CoverageProbes.getProbes and
 * cached. Each method then sets an entry for every step it reaches. Both companions keep two
 * counters that each step updates from one another modulo 128. The outer companion's static init
 * sets up intTable and the flag array before creating data, so QrHelper is only built after that
 * setup.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewConfiguration
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.DefaultConstructorMarker
import support.CoverageProbes

/**
 * Holds no instance state; all fields and logic live in the companion and in QrHelper.
 */
class PaymentManualItauClientResponse {
    companion object {
        // Contadores alternados: cada passo grava (contador + constante) % 128 no outro.
        private var primaryCounter = 0
        private var secondaryCounter = 0
        private var cachedFlags: BooleanArray? = null
        private lateinit var intTable: IntArray

        @JvmField
        val data: QrHelper

        /**
         * Order matters: intTable must be set before flags() decodes through it, since it is
         * lateinit, and the flags exist before data is created.
         */
        init {
            secondaryCounter = 1
            initIntTable()
            val marks = flags()
            data = QrHelper(null)
            // Set after data exists, so entry 1 is only marked once the helper was constructed
            // without throwing.
            marks[1] = true
            val step = primaryCounter + 39
            secondaryCounter = step % 128
        }

        internal fun initIntTable() {
            intTable = IntArray(0)
        }

        /**
         * Decodifica uma string a partir de blocos de inteiros, usando a tabela [intTable] como chave.
         */
        private fun decodeString(values: IntArray, length: Int): String {
            val block = CharArray(4)
            // Two chars come from each int, so the output holds twice as many chars as there are
            // values; values must have even size because each pass reads index and index + 1.
            val chars = CharArray(values.size shl 1)
            // A clone is handed to the cipher, so intTable itself keeps its contents across calls.
            val key = intTable.clone()
            var index = 0
            while (index < values.size) {
                val step = primaryCounter + 59
                secondaryCounter = step % 128
                // The high 16 bits become the first char and the low 16 bits the second; for
                // example 0x00410042 gives 0x41 and then 0x42.
                block[0] = (values[index] shr 16).toChar()
                block[1] = values[index].toChar()
                val next = index + 1
                block[2] = (values[next] shr 16).toChar()
                block[3] = values[next].toChar()
                CharBlockCipher.process(block, key, false)
                // The block read from values at index i lands at chars 2i, so values 2 and 3 fill
                // chars 4 to 7.
                val offset = index shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                index += 2
            }
            // Only the first length chars are kept, trimming any padding of the last block; length
            // must not exceed chars.size.
            val result = String(chars, 0, length)
            val exitStep = secondaryCounter + 73
            primaryCounter = exitStep % 128
            if (exitStep % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Retorna o array de flags em cache, criando-o na primeira chamada.
         */
        private fun flags(): BooleanArray {
            val step = primaryCounter + 21
            secondaryCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Loaded once; later calls reuse the same array, so marks written by any caller stay
            // visible to all callers.
            var boolArr = cachedFlags
            if (boolArr == null) {
                // Requested with size 2, which covers the indices this companion writes.
                boolArr = CoverageProbes.getProbes(
                    453725706449782831L,
                    decodeString(
                        IntArray(0),
                        67 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ).intern(),
                    2
                )
                cachedFlags = boolArr
            }
            val exitStep = primaryCounter + 103
            secondaryCounter = exitStep % 128
            if (exitStep % 2 == 0) {
                throw NullPointerException()
            }
            return boolArr
        }
    }

    class QrHelper private constructor() {

        companion object {
            // Contadores alternados: cada passo grava (contador + constante) % 128 no outro.
            private var primaryCounter = 1
            private var secondaryCounter = 0
            /**
             * Source chars for decodeString; each call copies the slice that its values array
             * describes.
             */
            private var decodeTable = CharArray(0)
            private var cachedFlags: BooleanArray? = null
        }

        /**
         * Runs for every construction before the secondary constructor body, so entry 29 is set
         * before entry 30.
         */
        init {
            val marks = flags()
            marks[29] = true
        }

        /**
         * Used by the outer companion to build data; the marker argument is not read.
         */
        constructor(marker: DefaultConstructorMarker?) : this() {
            val marks = flags()
            marks[30] = true
        }

        /**
         * Gera um QR Code (como bitmap) a partir do conteúdo fornecido.
         */
        fun generateQrCode(content: String): Bitmap? {
            val marks: BooleanArray = flags()

            // Only WriterException is caught and turned into null; other exceptions from encoding
            // or bitmap creation reach the caller.
            return try {
                marks[0] = true
                marks[1] = true
                val writer = QRCodeWriter()
                marks[2] = true
                // A margin of 0 drops the quiet zone around the code.
                val hints = mapOf(Pair(EncodeHintType.MARGIN, 0))
                val format = BarcodeFormat.QR_CODE
                marks[3] = true
                // Requested at 320 by 320 pixels; the matrix can come back larger when the code
                // needs more modules, so the bitmap takes its size from the matrix.
                val bitMatrix: BitMatrix =
                    writer.encode(
                        content,
                        format,
                        320,
                        320,
                        hints
                    )
                marks[4] = true
                val width = bitMatrix.width
                marks[5] = true
                val height = bitMatrix.height
                marks[6] = true
                // RGB_565 has no alpha channel, which is enough since only black and white pixels
                // are written.
                val bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.RGB_565
                )
                marks[7] = true
                var x = 0
                // Column-major walk that sets one pixel per matrix cell; a 320 by 320 matrix means
                // 102400 setPixel calls.
                while (x < width) {
                    marks[8] = true
                    var y = 0
                    while (y < height) {
                        val step = primaryCounter + 75
                        secondaryCounter = step % 128
                        if (step % 2 == 0) {
                            marks[9] = true
                        } else {
                            marks[25] = false
                        }
                        val color: Int
                        // Set cells become black and unset cells white.
                        if (bitMatrix.get(x, y)) {
                            color = Color.BLACK
                            marks[10] = true
                        } else {
                            color = Color.WHITE
                            marks[11] = true
                            val nextStep = secondaryCounter + 55
                            primaryCounter = nextStep % 128
                        }
                        bitmap.setPixel(x, y, color)
                        y++
                        marks[12] = true
                    }
                    x++
                    marks[13] = true
                }
                marks[15] = true
                bitmap
            } catch (e: WriterException) {
                marks[14] = true
                null
            }
        }

        /**
         * Captura uma View e retorna como Bitmap.
         */
        fun captureView(view: View): Bitmap {
            val marks: BooleanArray = flags()
            marks[16] = true
            // The view's current laid-out size is used, so a view that hasn't been measured
            // reports 0 and createBitmap rejects the zero size.
            val width = view.width
            marks[17] = true
            val height = view.height
            val config = Bitmap.Config.ARGB_8888
            marks[18] = true
            val bitmap = Bitmap.createBitmap(width, height, config)
            marks[19] = true
            val canvas = Canvas(bitmap)
            marks[20] = true
            // Draws the view's current state into the ARGB_8888 bitmap, which keeps transparent
            // areas transparent.
            view.draw(canvas)
            marks[21] = true
            marks[22] = true
            val step = primaryCounter + 117
            secondaryCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return bitmap
        }

        /**
         * Salva um Bitmap na galeria e retorna a URI correspondente.
         */
        fun saveBitmap(context: Context, bitmap: Bitmap): Uri {
            val marks: BooleanArray = flags()
            marks[23] = true
            val baos = ByteArrayOutputStream()
            marks[24] = true
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            marks[25] = true
            val contentResolver = context.contentResolver
            marks[26] = true
            // insertImage writes the bitmap to the shared images collection with a title from
            // decodeString and no description, and returns the new entry's URI as a string.
            val path = MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap,
                decodeString(byteArrayOf(), true, IntArray(0)).intern(),
                null
            )
            marks[27] = true
            // The string form is parsed back into a Uri for callers.
            val uri = Uri.parse(path)
            marks[28] = true
            val step = primaryCounter + 37
            secondaryCounter = step % 128
            return uri
        }

        /**
         * Decodifica uma string a partir de um trecho de [decodeTable].
         */
        private fun decodeString(bits: ByteArray?, reverse: Boolean, values: IntArray): String {
            var index = 0
            // values carries start, length, shift and rotation in that order; the slice of
            // decodeTable from start until start + length is copied.
            val start = values[0]
            val length = values[1]
            val shift = values[2]
            val rotation = values[3]
            var chars = CharArray(length)
            System.arraycopy(decodeTable, start, chars, 0, length)

            // Each output char is twice the input char plus its bit, minus the previous output
            // char; for 'A' (65) with bit 1 and no previous char, the result is 131.
            if (bits != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    val step = secondaryCounter + 17
                    primaryCounter = step % 128
                    if (bits[i].toInt() == 1) {
                        val bitStep = secondaryCounter + 99
                        primaryCounter = bitStep % 128
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, so the same input would end as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // A positive shift moves chars by that amount, with its direction set by the parity of
            // primaryCounter + 75, which the loop never changes.
            if (shift > 0) {
                val step = primaryCounter + 35
                secondaryCounter = step % 128
                while (index < length) {
                    val loopStep = primaryCounter + 75
                    secondaryCounter = loopStep % 128
                    if (loopStep % 2 != 0) {
                        chars[index] = (chars[index].code + shift).toChar()
                        index += 46
                        continue
                    }
                    chars[index] = (chars[index].code - shift).toChar()
                    index++
                }
            }
            return String(chars)
        }

        /**
         * Retorna o array de flags em cache, criando-o na primeira chamada.
         */
        private fun flags(): BooleanArray {
            val step = secondaryCounter + 101
            primaryCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Same caching as the outer flags(): built once, then shared by every QrHelper method.
            var boolArr = cachedFlags
            if (boolArr == null) {
                val loadStep = secondaryCounter + 35
                primaryCounter = loadStep % 128
                val parts = IntArray(0)

                // Size 31 covers entries 0 to 30, which this class writes across its constructors
                // and methods.
                boolArr = CoverageProbes.getProbes(
                    7537378729400666530L,
                    decodeString(
                        byteArrayOf(),
                        false,
                        parts
                    ).intern(),
                    31
                )
                cachedFlags = boolArr
                val storeStep = primaryCounter + 117
                secondaryCounter = storeStep % 128
            }
            return boolArr
        }
    }
}
