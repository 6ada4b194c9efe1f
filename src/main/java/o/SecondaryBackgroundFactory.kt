/*
 * Supplies Koin with SecondaryBackgroundRepository instances: invoke passes the scope to create.
 * Create runs a table-lookup decoder, takes the Api from the scope and wraps it in
 * SecondaryBackgroundRepositoryImpl. The decoder's mode flags, table and offset come from fields
 * that initData sets during object initialization. counter and shadowCounter are rewritten along
 * the way and stay in 0..127.
 */
package o

import android.view.KeyEvent
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecondaryBackgroundFactory : Lambda<SecondaryBackgroundRepository>(2), Function2<Scope, ParametersHolder, SecondaryBackgroundRepository> {
    private var useBytes: Boolean = false
    private var charTable: CharArray? = null
    private  var charOffset: Int = 0
    private var useChars: Boolean = false
    private var counter: Int = 1
    private var shadowCounter: Int = 0

    init {
        initData()
        val format = counter + 77
        shadowCounter = format % 128
    }

    fun create(scope: Scope, parameters: ParametersHolder): SecondaryBackgroundRepository {
        val paramName = decrypt(byteArrayOf(), null, null, KeyEvent.getDeadChar(0, 0) + 127).intern()
        val color: Api = scope.get(ClassLookup.kotlinClassOf(Api::class.java), null, null)
        val background: SecondaryBackgroundRepository = SecondaryBackgroundRepositoryImpl(color)
        val i = counter + 37
        shadowCounter = i % 128
        if (i % 2 != 0) {
            val failure = 67 / 0
        }
        return background
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): SecondaryBackgroundRepository {
        val i = counter + 71
        shadowCounter = i % 128
        return create(scope, parameters).also {
            val i4 = counter + 51
            shadowCounter = i4 % 128
        }
    }

    // Decodes an obfuscated string through a lookup table, reading the input backwards
    private fun decrypt(
        byteArray: ByteArray,
        charArray: CharArray?,
        intArray: IntArray?,
        aValue: Int,
    ): String {
        val array = charTable
        val secondOffset = charOffset
        val byteMode = useBytes

        // The byte mode is checked first, so when both flags are true, as initData leaves them,
        // the byte path is the one taken.
        if (byteMode) {
            val i2 = counter + 89
            shadowCounter = i2 % 128
            val l = byteArray.size
            val decoded = CharArray(l)
            // Input is read from its last element: for bytes [b0, b1, b2], the output chars come
            // from b2, b1, b0 in that order. Each value plus aValue indexes charTable, and
            // charOffset is subtracted from the entry found.
            for (i in 0 until l) {
                decoded[i] = array!![byteArray[l - 1 - i] + aValue] - secondOffset
            }
            return String(decoded)
        }
        if (useChars) {
            val i3 = shadowCounter + 87
            counter = i3 % 128
            val l = charArray!!.size
            val decoded = CharArray(l)
            for (i in 0 until l) {
                // The char path subtracts aValue from the char code instead of adding it, then
                // does the same reversed table lookup and offset.
                decoded[i] = array!![charArray[l - 1 - i].code - aValue] - secondOffset
            }
            return String(decoded)
        }
        // Reached only when both flags are false. intArray must then be non-null, and every value
        // minus aValue must fall inside charTable.
        val l = intArray!!.size
        val decoded = CharArray(l)
        for (i in 0 until l) {
            decoded[i] = array!![intArray[l - 1 - i] - aValue] - secondOffset
        }
        val result = String(decoded)
        val i12 = shadowCounter + 91
        counter = i12 % 128
        if (i12 % 2 == 0) {
            (null as SecondaryBackgroundFactory?)!!.hashCode()
        }
        return result
    }
    /**
     * Called from init before any decrypt call, so the table, offset and flags are in place.
     */
    private fun initData(){
        charTable = charArrayOf('\u0146', '\u0151')
        useChars = true
        useBytes = true
        charOffset = 221
    }
}
