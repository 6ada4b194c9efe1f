/*
 * Shows a list of setAdvancedFiltersConfigShowBalance items in a RecyclerView. Each row inflates
 * item_connect_accounts into a setConnectAccountsExecutedTo holder, and binding passes the item at
 * that row's position to the holder's GradientDnsDTO. The row count is the list size, and item ids
 * are the positions themselves. Every override also advances two counters kept in the companion
 * object, so all adapter instances step the same values.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ConnectAccountsAdapter(
    private val context: Context,
    private var accounts: List<setAdvancedFiltersConfigShowBalance>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_connect_accounts, group, false)
        val holder = setConnectAccountsExecutedTo(view, context)
        val step = guardCounter + 35
        guardState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return holder
    }

    override fun getItemCount(): Int {
        val step = guardState + 57
        guardCounter = step % 128
        val size = accounts.size
        // While guardState is still 0, step is 57, which is odd, so this check passes and
        // guardCounter becomes 57. Then next is 102, which is even, so the second check also
        // passes.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = guardCounter + 45
        guardState = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        guardState = (guardCounter + 111) % 128
        (holder as setConnectAccountsExecutedTo).GradientDnsDTO(accounts[position])
        guardCounter = (guardState + 95) % 128
    }

    override fun getItemId(position: Int): Long {
        guardCounter = (guardState + 35) % 128
        guardState = (guardCounter + 31) % 128
        return position.toLong()
    }

    companion object {
        // Guard counters: the rejected parity throws.
        private var guardCounter = 1
        private var guardState = 0
    }
}
