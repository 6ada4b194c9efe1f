/*
 * Fetches consolidated balances and the category list, adding request data and strings built at
 * call time by a private table-lookup decoder. The decoder branch is picked by the two flags, not
 * by which argument is present. Since useBytes starts true, the byte branch runs, and every call
 * here passes a byte array with null char and int arrays.
 */
package o

import android.os.Process
import android.text.TextUtils
import android.view.View
import br.com.daldadex.myfinances.entity.OpBBalanceConsolidation
import br.com.daldadex.myfinances.entity.OpBBalanceRequestData
import br.com.daldadex.myfinances.entity.OliviaCategoryListResponse

class BalanceFetcher(private val api: MyFinancesApi) {

    fun fetchBalance(requestData: OpBBalanceRequestData): OpBBalanceConsolidation =
        api.getConsolidatedBalances(
            CategoryStoreHolder.get().baseUrl(),
            requestData.contextId(),
            requestData.cardOwner(),
            decode(byteArrayOf(), null, null, (Process.myTid() shr 22) + 127).intern(),
            requestData.dateRange()
        ).execute()

    fun fetchList(filter: String): List<OliviaCategoryListResponse> =
        api.getOliviaCategoryList(
            CategoryStoreHolder.get().baseUrl(),
            filter,
            decode(byteArrayOf(), null, null, View.getDefaultSize(0, 0) + 127).intern(),
            decode(byteArrayOf(), null, null, (Process.myPid() shr 22) + 127).intern(),
            decode(byteArrayOf(), null, null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
            decode(byteArrayOf(), null, null, 126 - TextUtils.lastIndexOf("", '0')).intern()
        ).execute() as List<OliviaCategoryListResponse>

    companion object {

        private var table: CharArray = charArrayOf()

        private var useBytes: Boolean = true

        private var useChars: Boolean = true

        private var charOffset: Int = 258

        // Método de procesamiento de valores a partir de datos cifrados.
        @JvmStatic
        private fun decode(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, shift: Int): String {
            // Los índices se leen desde el final, se ajustan con shift y
            // al carácter de la tabla se le resta charOffset.
            if (useBytes) {
                val len = bytes!!.size
                val result = CharArray(len)
                for (i in 0 until len) {
                    // Bytes are signed, so an index is the byte value (-128 to 127) plus shift,
                    // while the char and int branches subtract shift. For len 3, output index 0
                    // comes from bytes[2].
                    result[i] = (table[bytes[len - 1 - i] + shift].code - charOffset).toChar()
                }
                return String(result)
            }
            if (useChars) {
                val len = chars!!.size
                val result = CharArray(len)
                for (i in 0 until len) {
                    result[i] = (table[chars[len - 1 - i].code - shift].code - charOffset).toChar()
                }
                return String(result)
            }
            val len = ints!!.size
            val result = CharArray(len)
            for (i in 0 until len) {
                result[i] = (table[ints[len - 1 - i] - shift].code - charOffset).toChar()
            }
            return String(result)
        }
    }
}
