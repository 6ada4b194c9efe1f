/*
 * Drives a RecyclerView of bank items and swaps in a single "not found" row while a search is
 * active. Both setBanks and search go through replaceBanks, which replaces the list contents and
 * redraws every row. search empties the list and sets searching, so getItemCount reports exactly
 * one placeholder row. Selection and highlight are kept as list positions, and each change redraws
 * only the old and new rows.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.features.banksopenfinance.app.list.model.BankItemModelOpf

class BankListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val banks = mutableListOf<BankItemModelOpf>()
    private var selectedBank: BankItemModelOpf? = null
    /**
     * These are indexes into banks, and replaceBanks does not reset them, so after a new list is
     * set they point at whichever item now sits at that index.
     */
    private var selectedPosition: Int? = null
    private var highlightedPosition: Int? = null
    private var searching: Boolean = false
    /**
     * Only search assigns this, and it also turns searching on, so the placeholder row is never
     * bound before this value is set.
     */
    private lateinit var notFoundQuerySearch: String
    private var bankListener:BankItemListener?=null

    companion object

    private fun getBanks(): List<BankItemModelOpf> {
        return banks
    }

    private fun replaceBanks(banks: List<BankItemModelOpf>) {
        this.banks.clear()
        this.banks.addAll(banks)
        notifyDataSetChanged()
    }

    fun selectBank(bank: BankItemModelOpf?) {
        selectedBank = bank
        val previousPosition = selectedPosition
        // The position is found by equality in the current list, and a null bank clears the
        // selection.
        selectedPosition = bank?.let { getBanks().indexOf(it) }
        previousPosition?.let {
            notifyItemChanged(it)
        }
        selectedPosition?.let {
            notifyItemChanged(it)
        }
    }

    // Toggles the highlight: highlighting the already highlighted bank clears it.
    fun highlightBank(bank: BankItemModelOpf) {
        val previousPosition = highlightedPosition
        val currentPosition = banks.indexOf(bank)

        // Example: if the highlight is at 2, calling this with the bank at 2 clears it to null,
        // while the bank at 5 moves it to 5.
        highlightedPosition = if (previousPosition != currentPosition) {
            currentPosition
        } else null

        previousPosition?.let { notifyItemChanged(it) }
        highlightedPosition?.let { notifyItemChanged(it) }
    }

    fun moveHighlight(bank: BankItemModelOpf) {
        val previousPosition = highlightedPosition
        val currentPosition = banks.indexOf(bank)

        // Unlike highlightBank, this never clears the highlight, so passing the same bank twice
        // keeps it highlighted.
        highlightedPosition = currentPosition

        previousPosition?.let {
            notifyItemChanged(it)
        }
        highlightedPosition?.let {
            notifyItemChanged(it)

        }
    }

    fun setBankListener(listener: BankItemListener) {
        this.bankListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position is ignored here: when the placeholder applies, the count is one, so that
            // single row gets type 0.
            showPlaceholder() -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_not_found_item, parent, false)
                NotFoundViewHolder(view, context.resources)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.adapter_opf_bank_item, parent, false)
                val holder = BankItemViewHolder(view, context)
                // The listener is attached only when a holder is created, so holders that exist
                // before setBankListener is called never receive it.
                bankListener?.let {
                    holder.setListener(it)
                }
                holder
            }
        }
    }

    fun search(query: String) {
        this.notFoundQuerySearch = query
        this.searching = true
        replaceBanks(emptyList())
    }

    // While searching, the only item is the "not found" placeholder.
    private fun showPlaceholder(): Boolean {
        return itemCount == 1 && searching
    }

    fun setBanks(bankList: List<BankItemModelOpf>) {
        this.searching = false
        replaceBanks(bankList)
        // This runs after searching is reset, so a list with exactly one bank gets that bank
        // highlighted at position 0.
        selectSingleBank(bankList)
    }

    private fun selectSingleBank(banks: List<BankItemModelOpf>) {
        if (banks.size == 1 && !searching)
                moveHighlight(banks[0])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is BankItemViewHolder -> {
                holder.bind(banks[position],highlightedPosition == position, selectedPosition == position)
            }
            is NotFoundViewHolder -> holder.showQuery(notFoundQuerySearch)
        }
    }

    override fun getItemCount(): Int {
        // Example: after search, banks is empty and searching is true, so the count is 1; setBanks
        // with three banks gives 3.
        return banks.size + if (searching) 1 else 0
    }

}
