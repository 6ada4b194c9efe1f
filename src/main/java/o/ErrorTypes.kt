/*
 * An enum holds the receipt list row view types, and two nested classes sit beside it. One adapts
 * a lambda to a toolbar menu-click listener. The other is a receipt data source that moves each
 * api call onto Dispatchers.Default.
 */
package o

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.request.ReceiptDetailRequest
import br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.request.ReceiptListRequest
import br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.response.ReceiptListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

enum class ErrorTypes(private val type: Int) {
    RECEIPT_VIEW_TYPE_HEADER(1),
    RECEIPT_VIEW_TYPE_CONTENT(2),
    ;

    /**
     * The lambda's Boolean is returned to Toolbar, so true marks the menu click as handled.
     */
    class NetWorkError(private val action: (MenuItem?) -> Boolean) : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            return action(item)
        }
    }

    /**
     * For example, RECEIPT_VIEW_TYPE_HEADER gives 1 and RECEIPT_VIEW_TYPE_CONTENT gives 2, the
     * ints an adapter can use as row types.
     */
    fun viewType() = type

    open class GenericError(
        private val api: ConfirmOperationResponse,
        private val label: String?
    ) : ReceiptRemoteDataSource {

        /**
         * withContext suspends the caller until the fetch finishes on Dispatchers.Default, then
         * returns its result.
         */
        override suspend fun getReceiptList(
            request: ReceiptListRequest
        ): ReceiptListResponse = withContext(Dispatchers.Default) {
            // The label goes into both of the first two arguments, even when it is null. The end
            // date and period index are each passed twice.
            api.fetchReceiptList(
                label,
                label,
                request.agency(),
                request.account(),
                request.avalBegDt(),
                request.avalEndDt(),
                request.periodIndex(),
                request.lastNuSqncl(),
                request.avalEndDt(),
                request.periodIndex()
            )
        }

        override suspend fun getReceiptDetail(request: ReceiptDetailRequest) =
            withContext(Dispatchers.Default) {
                api.fetchReceiptDetail(
                    label,
                    request.flowId(),
                    request.evn()
                )
            }
    }
}
