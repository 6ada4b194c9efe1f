/*
 * Provides the runtime annotations for describing API methods and parameters, a router-code
 * lookup, a Gson converter for Retrofit response bodies, and a request sender built on
 * HttpURLConnection. RequestSender builds an address from the server base and the request path,
 * sets headers, timeouts and TLS settings, writes the body and returns the response text. The
 * request method and header names come from its private decoders (decode, decodeKey, decodePair),
 * which draw on tables set up in the object's init block. Those decoders and sendRequest share a
 * set of counters that each call advances modulo 128, and several branches depend on the parity of
 * those counters.
 */
package o

import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import br.com.daldadex.security.commons.exception.CommonSecurityException
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import okhttp3.ResponseBody
import retrofit2.Converter

class Api {
    /**
     * The companion is named Data, so callers can reach fromCode as Api.fromCode or
     * Api.Data.fromCode.
     */
    companion object Data {
        // Maps a router code to its RouterApi, falling back to ITAU.
        fun fromCode(code: Int): Constants.BackendOperation.RouterApi {
            // The checks run in this order and the first match wins, so a code shared by two
            // constants resolves to the earlier one. Any code that matches none of the three,
            // including negative or zero values, yields ITAU.
            return if (code == Constants.BackendOperation.RouterApi.PERSONNALITE.code()) {
                Constants.BackendOperation.RouterApi.PERSONNALITE
            } else if (code == Constants.BackendOperation.RouterApi.PRIVATE.code()) {
                Constants.BackendOperation.RouterApi.PRIVATE
            } else if (code == Constants.BackendOperation.RouterApi.UNICLASS.code()) {
                Constants.BackendOperation.RouterApi.UNICLASS
            } else Constants.BackendOperation.RouterApi.ITAU
        }
    }

    /**
     * Runtime retention keeps this annotation readable through reflection, and value defaults to
     * the empty string when omitted. Route and ApiOptions below follow the same pattern.
     */
    @MustBeDocumented
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Endpoint(
        val value: String = ""
    )

    @MustBeDocumented
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Route(
        val value: String = ""
    )

    /**
     * The annotations declared inside ApiOptions are referenced through it, for example
     * Api.ApiOptions.Path.
     */
    @MustBeDocumented
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ApiOptions(
        val value: String = ""
    ) {
        /**
         * Applies only to parameters, and value has no default, so every use must supply a name.
         */
        @MustBeDocumented
        @Target(AnnotationTarget.VALUE_PARAMETER)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class NamedParameter(
            val value: String
        )

        @MustBeDocumented
        @Target(AnnotationTarget.FUNCTION)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Path(
            val value: String = ""
        )

        /**
         * Only value is required. name defaults to empty and flag to false.
         */
        @MustBeDocumented
        @Target(AnnotationTarget.FUNCTION)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Operation(
            val value: String,
            val name: String = "",
            val flag: Boolean = false
        )

        /**
         * Carries a list of strings. An empty array is allowed.
         */
        @MustBeDocumented
        @Target(AnnotationTarget.FUNCTION)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Values(
            val value: Array<String>
        )

        /**
         * A marker with no members: only its presence on a function carries information.
         */
        @MustBeDocumented
        @Target(AnnotationTarget.FUNCTION)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class MethodFlag

        /**
         * A parameter marker with no members, unlike ParameterFlag, which carries an explicit
         * optional value.
         */
        @MustBeDocumented
        @Target(AnnotationTarget.VALUE_PARAMETER)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Optional
    }

    @MustBeDocumented
    @Target(AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ParameterFlag(
        val optional: Boolean = false,
    )

    /**
     * A function marker with no members.
     */
    @MustBeDocumented
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Client


    /**
     * Retrofit converter that reads exactly one JSON value of type T with the given adapter and
     * rejects trailing content.
     */
    class JsonConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
        Converter<ResponseBody, T> {
        @Throws(IOException::class)
        override fun convert(source: ResponseBody): T {
            // Going through gson.newJsonReader applies the Gson instance's reader settings instead
            // of building a raw JsonReader.
            val jsonReader = gson.newJsonReader(source.charStream())
            return try {
                val result: T = adapter.read(jsonReader)
                // After the value is read, only the end of the document may remain. For example, a
                // body holding two objects back to back fails here instead of silently dropping
                // the second.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw JsonIOException("JSON document was not fully consumed.")
                }
                result
            } finally {
                // The body is closed on success, on a failed read and on the trailing-content
                // error alike.
                source.close()
            }
        }
    }

    /**
     * Singleton whose fields are shared by every call, so the counters below carry over from one
     * request to the next.
     */
    object RequestSender {
        // Lookup table and key used by decodePair.
        private var pairTable = CharArray(0)
        /**
         * Nothing in this object reassigns this flag, so decode takes its first, byte-based branch
         * whenever it runs.
         */
        private var useByteTable = true
        /**
         * Set by initPairTable and passed as the key to every CharGrid call in decodePair.
         */
        private var pairKey = '\u0000'

        // Branch state that steers the decoders and the request flow.
        private var flowState = 1
        private var flowMirror = 0
        private var branchState = 1

        // Lookup tables used by decode and decodeKey.
        private var byteTable = CharArray(0)
        /**
         * Set to 5 in init and subtracted from each table character that decode reads.
         */
        private var tableOffset = 0
        /**
         * Set true in init, but decode consults it only when useByteTable is false.
         */
        private var useCharTable = false
        /**
         * decodeKey copies its slices out of this array.
         */
        private var bitTable = CharArray(0)
        private var branchMirror = 0

        /**
         * initPairTable runs first so that pairTable and pairKey are set before the other tables
         * are assigned.
         */
        init {
            initPairTable()
            byteTable = charArrayOf()
            tableOffset = 5
            useCharTable = true
            bitTable = charArrayOf()
            // With branchState still at its initial 1, step is 22, so branchMirror becomes 22, and
            // because 22 is even the init completes without throwing.
            val step = branchState + 21
            branchMirror = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun sendRequest(request: RequestData): String {
            // Every call advances these counters modulo 128. Because they persist across calls,
            // the parity checks below depend on how many requests and decodes ran before.
            val entry = branchMirror + 83
            branchState = entry % 128
            flowMirror = (flowState + 5) % 128
            decodeKey(true, intArrayOf(), "").intern()
            decodeKey(true, intArrayOf(), "").intern()
            // encodedKey is appended to a header value below, after a decoded prefix.
            val encodedKey = StringCodec.encodeString(decodeKey(true, intArrayOf(), "").intern())
            var baseUrl = decodeKey(true, intArrayOf(), "").intern()
            // A configured server address replaces the built-in one.
            if (ServerConfig.baseUrl() != null) {
                branchState = (branchMirror + 43) % 128
                val turn = branchState + 35
                branchMirror = turn % 128
                baseUrl = ServerConfig.baseUrl()!!
                flowState = if (turn % 2 != 0) flowMirror / 12 + 20454 else (flowMirror + 79) % 128
            }
            // The path is appended with no separator, so any slash between base and path must
            // already be present in one of them.
            val address = StringBuilder().append(baseUrl).append(request.path()).toString()
            val extraHeader = request.extraHeader()
            // The cast requires a URL whose connection is an HttpURLConnection, so the address
            // must use an http or https scheme.
            val connection = URL(address).openConnection() as HttpURLConnection
            connection.requestMethod = decodeKey(true, intArrayOf(), "").intern()
            connection.setRequestProperty(
                decode(null, 127, null, "").intern(),
                StringBuilder().append(decodeKey(false, intArrayOf(), "").intern()).append(encodedKey).toString()
            )
            connection.setRequestProperty(
                decode(null, 127, null, "").intern(),
                decode(null, 127, null, "").intern()
            )
            connection.setRequestProperty(decode(null, 127, null, "").intern(), request.headerValue())
            // The extra header is sent only when it is non-null and non-empty and branchState + 55
            // is even. A null value skips the parity step entirely.
            var addExtraHeader = false
            if (extraHeader != null) {
                val turn = branchState + 55
                branchMirror = turn % 128
                addExtraHeader = turn % 2 == 0 && extraHeader.isNotEmpty()
            }
            if (addExtraHeader) {
                val turn = branchMirror + 93
                branchState = turn % 128
                // The parity of turn decides which decoded name the extra header is sent under.
                val name = if (turn % 2 == 0) {
                    decodeKey(true, intArrayOf(123, 11, 85, 0, 0), "").intern()
                } else {
                    decodeKey(false, intArrayOf(), "").intern()
                }
                connection.setRequestProperty(name, extraHeader)
            }
            connection.setRequestProperty(decodeKey(false, intArrayOf(), "").intern(), ClientInfo.headerValue)
            // The declared length is the byte count that StringCodec.toBytes gives for the body,
            // not its character count.
            connection.setRequestProperty(
                decodeKey(true, intArrayOf(), "").intern(),
                Integer.toString(StringCodec.toBytes(request.body()).size)
            )
            connection.readTimeout = request.readTimeout()
            connection.connectTimeout = request.connectTimeout()
            connection.useCaches = false
            connection.doInput = true
            // doOutput must be true before outputStream is requested below, or the connection
            // rejects writing a body.
            connection.doOutput = true
            // The lowercased base address, not the full URL, is tested. When it matches, the
            // hostname verifier and socket factory from TlsConfig are applied, and this must
            // happen before outputStream opens the connection.
            if (baseUrl.lowercase(Locale.getDefault()).contains(decode(null, 127, null, "").intern())) {
                val secureConnection = connection as HttpsURLConnection
                secureConnection.hostnameVerifier = TlsConfig.instance()
                secureConnection.sslSocketFactory = TlsConfig.instance().socketFactory()
            }
            ConnectionMonitor.onRequestStart(connection as URLConnection)
            // Opening the output stream connects. A failure is reported to ConnectionMonitor and
            // rethrown unchanged.
            val outputStream: OutputStream = try {
                val opened = connection.outputStream
                ConnectionMonitor.onOutputStream(connection)
                opened
            } catch (e: IOException) {
                ConnectionMonitor.onError(connection, e)
                throw e
            }
            // DataOutputStream.writeBytes writes only the low eight bits of each char of the body.
            val stream = DataOutputStream(outputStream)
            var input: InputStream? = null
            val response = try {
                stream.writeBytes(request.body())
                stream.flush()
                stream.close()
                // The response stream is taken through ConnectionMonitor and kept in input so the
                // failure path can close it.
                val body = ConnectionMonitor.inputStream(connection)
                input = body
                ConnectionMonitor.onRequestStart(connection as URLConnection)
                // Reading the status code is reported to the monitor on success and on
                // IOException; the exception is then rethrown.
                val responseCode = try {
                    val code = connection.responseCode
                    ConnectionMonitor.onResponse(connection)
                    code
                } catch (e: IOException) {
                    ConnectionMonitor.onError(connection, e)
                    throw e
                }
                // Success means 200 <= code < 400. For example, 204 and 302 pass, while 199, 404
                // and 500 raise CommonSecurityException with the code inside the message.
                var succeeded = false
                if (responseCode >= 200) {
                    flowState = (flowMirror + 99) % 128
                    succeeded = responseCode < 400
                }
                if (!succeeded) {
                    throw CommonSecurityException(
                        StringBuilder()
                            .append(decode(null, 127, null, "").intern())
                            .append(responseCode)
                            .append(decodeKey(false, intArrayOf(), "").intern())
                            .toString()
                    )
                }
                // InputStreamReader without a charset uses the platform default. Each line loses
                // its original terminator and gains '\r', so a body "a\nb" comes back as "a\rb\r".
                val reader = BufferedReader(InputStreamReader(body))
                val builder = StringBuilder()
                while (true) {
                    val line = reader.readLine() ?: break
                    builder.append(line)
                    builder.append('\r')
                }
                builder.toString()
            } catch (e: Throwable) {
                stream.close()
                branchState = (branchMirror + 123) % 128
                if (input != null) {
                    input.close()
                    flowMirror = (flowState + 105) % 128
                }
                throw e
            }
            // The writer was already closed after flushing, and this closes it again on the
            // success path.
            stream.close()
            if (input != null) {
                val turn = branchState + 55
                branchMirror = turn % 128
                if (turn % 2 != 0) {
                    input.close()
                    throw NullPointerException()
                } else {
                    input.close()
                }
                branchState = (branchMirror + 87) % 128
            }
            return response
        }

        // Decodes a string through byteTable, from the bytes of source, the chars of chars or the given indices.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decode(
            chars: String?,
            offset: Int,
            indices: IntArray?,
            source: String?
        ): String {
            // Every decode call advances flowMirror, whichever branch it takes.
            flowMirror = (flowState + 117) % 128
            // When source is given, its bytes are taken using the charset whose name decodePair
            // returns.
            val bytes: ByteArray? = if (source != null) {
                (source as java.lang.String).getBytes(
                    decodePair(
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 10,
                        (Gravity.getAbsoluteGravity(0, 0) + 104).toByte(),
                        charArrayOf()
                    ).intern()
                )
            } else null
            val charArray = chars?.toCharArray()
            val table = byteTable
            val base = tableOffset
            if (useByteTable) {
                branchState = (branchMirror + 1) % 128
                flowMirror = (flowState + 85) % 128
                val length = bytes!!.size
                val out = CharArray(length)
                var index = 0
                while (index < length) {
                    val turn = branchState + 59
                    branchMirror = turn % 128
                    if (turn % 2 != 0) {
                        break
                    }
                    out[index] = (table[bytes[length - 1 - index] + offset].code - base).toChar()
                    index++
                    branchState = (branchMirror + 57) % 128
                }
                return String(out)
            }
            branchState = (branchMirror + 89) % 128
            // This branch is reached only when useByteTable is false.
            if (useCharTable) {
                branchState = (branchMirror + 43) % 128
                val length = charArray!!.size
                val out = CharArray(length)
                var index = 0
                while (index < length) {
                    var state = flowMirror
                    val turn = state + 65
                    flowState = turn % 128
                    if (turn % 2 == 0) {
                        branchMirror = (branchState + 33) % 128
                        out[index] = (table[charArray[length + index].code + offset].code * base).toChar()
                        index += 120
                    } else {
                        // On an odd turn, the chars are read from the end and offset is subtracted
                        // from the table index, mirroring the byte branch.
                        out[index] = (table[charArray[length - 1 - index].code - offset].code - base).toChar()
                        index++
                    }
                    state += 73
                    flowState = state % 128
                }
                return String(out)
            }
            // With both flags false, decode reads the indices array instead of a string. That
            // array must be non-null, or the !! throws.
            val length = indices!!.size
            val out = CharArray(length)
            var index = 0
            while (index < length) {
                branchMirror = (branchState + 35) % 128
                val turn = branchState + 97
                branchMirror = turn % 128
                val regularStep: Boolean
                if (turn % 2 != 0) {
                    val shifted = flowState shr 76
                    flowMirror = shifted shl 17642
                    regularStep = (shifted shl 3) == 0
                } else {
                    val next = flowState + 9
                    flowMirror = next % 128
                    regularStep = next % 2 == 0
                }
                if (regularStep) {
                    // The regular step takes indices from the end, subtracts offset to get the
                    // table position, then subtracts tableOffset from the char found there.
                    out[index] = (table[indices[length - 1 - index] - offset].code - base).toChar()
                    index++
                } else {
                    out[index] = (table[indices[length % 0 - index] shr offset].code shr base).toChar()
                    index += 106
                }
            }
            return String(out)
        }

        // Decodes a slice of bitTable described by params (start, length, shift, rotation).
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeKey(reverse: Boolean, params: IntArray, bits: String?): String {
            val step = branchMirror + 101
            branchState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val bytes: ByteArray? = if (bits != null) {
                (bits as java.lang.String).getBytes(
                    decodePair(
                        10 - KeyEvent.keyCodeFromString(""),
                        (103 - TextUtils.indexOf("", '0', 0)).toByte(),
                        charArrayOf()
                    ).intern()
                )
            } else null
            // params must have at least four entries: start, length, shift and rotation. bitTable
            // must hold start + length chars, or the copy throws.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(bitTable, start, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (index in 0 until length) {
                    val next = flowMirror + 17
                    flowState = next % 128
                    val bitSet = if (next % 2 == 0) bytes[index].toInt() == 0 else bytes[index].toInt() == 1
                    decoded[index] = if (bitSet) {
                        ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[index]
                }
                chars = decoded
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 becomes
            // "cdeab". rotation must not exceed length, or split turns negative and the copy
            // throws.
            if (rotation > 0) {
                flowMirror = (flowState + 73) % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val next = flowMirror + 89
                flowState = next % 128
                val reversed = CharArray(length)
                var index = if (next % 2 == 0) 1 else 0
                while (index < length) {
                    reversed[index] = chars[length - index - 1]
                    index++
                    branchState = (branchMirror + 123) % 128
                }
                chars = reversed
            }
            // The steps run in a fixed order: bit decoding, rotation, reversal, then this shift.
            // Reordering them changes the result. A shift of 0 or less leaves the chars as they
            // are.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            val result = String(chars)
            val last = flowMirror + 69
            flowState = last % 128
            if (last % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Decodes input two chars at a time through the pairTable grid.
        private fun decodePair(count: Int, base: Byte, input: CharArray): String {
            // input must hold at least count chars, or indexing throws.
            val table = pairTable
            val key = pairKey
            val out = CharArray(count)
            var limit = count
            // For an odd count, the last char is decoded alone by subtracting base, and only the
            // pairs before it go through the grid. For example, with count 5, out[4] is decoded
            // here and pairs (0,1) and (2,3) are handled below.
            if (limit % 2 != 0) {
                limit--
                out[limit] = (input[limit].code - base).toChar()
            }
            if (limit > 1) {
                val next = branchMirror + 99
                branchState = next % 128
                for (i in 0 until limit step 2) {
                    val first = input[i]
                    val second = input[i + 1]
                    // A pair of identical chars has no distinct grid positions, so each is decoded
                    // by subtracting base instead.
                    if (first == second) {
                        out[i] = (first.code - base).toChar()
                        out[i + 1] = (second.code - base).toChar()
                        continue
                    }
                    val firstRow = CharGrid.rowOf(first, key)
                    val firstColumn = CharGrid.columnOf(first, key)
                    val secondRow = CharGrid.rowOf(second, key)
                    val secondColumn = CharGrid.columnOf(second, key)
                    when {
                        // In the same column, each char is replaced by the table cell one shifted
                        // row further, keeping its column.
                        firstColumn == secondColumn -> {
                            val nextFirstRow = CharGrid.shift(firstRow, key)
                            val nextSecondRow = CharGrid.shift(secondRow, key)
                            val firstCell = CharGrid.cellIndex(nextFirstRow, firstColumn, key)
                            val secondCell = CharGrid.cellIndex(nextSecondRow, secondColumn, key)
                            out[i] = table[firstCell]
                            out[i + 1] = table[secondCell]
                        }
                        // In the same row, each char moves by the shifted column, keeping its row.
                        firstRow == secondRow -> {
                            val turn = branchState + 39
                            branchMirror = turn % 128
                            val nextFirstColumn = CharGrid.shift(firstColumn, key)
                            val nextSecondColumn = CharGrid.shift(secondColumn, key)
                            val firstCell = CharGrid.cellIndex(firstRow, nextFirstColumn, key)
                            val secondCell = CharGrid.cellIndex(secondRow, nextSecondColumn, key)
                            out[i] = table[firstCell]
                            out[i + 1] = table[secondCell]
                        }
                        else -> {
                            // Otherwise, the two chars swap columns and each keeps its own row,
                            // taking the opposite corners of their rectangle in the grid.
                            val firstCell = CharGrid.cellIndex(firstRow, secondColumn, key)
                            val secondCell = CharGrid.cellIndex(secondRow, firstColumn, key)
                            out[i] = table[firstCell]
                            out[i + 1] = table[secondCell]
                        }
                    }
                }
            }
            return String(out)
        }

        /**
         * Sets the pair table and key that decodePair reads. init calls it first, before the other
         * tables are set up.
         */
        @JvmStatic
        internal fun initPairTable() {
            pairTable = charArrayOf()
            pairKey = '\u0003'
        }
    }
}
