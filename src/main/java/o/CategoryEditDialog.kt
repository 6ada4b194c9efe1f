/*
 * Shows a paged list of InsightHistoryData rows in a RecyclerView, with an optional loading row at
 * the end. The adapter picks each row's layout from a loading flag and the row's position at the
 * tail. Callers add pages with addItems and wrap each fetch in addLoadingFooter and
 * removeLoadingFooter. A caller-supplied subclass of PaginationScrollListener watches scrolling
 * and asks for the next page once the end of the list is visible.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.myfinances.entity.InsightHistoryData

class CategoryEditAdapter(private val context: Context, private var insightHistoryList: MutableList<InsightHistoryData>) : androidx.recyclerview.widget.RecyclerView.Adapter<InsightHistoryViewHolder>() {
    companion object {
        /**
         * This flag is in the companion, so every adapter instance shares it rather than having
         * one per list.
         */
        private var isLoadingAdded: Boolean = false
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): InsightHistoryViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    fun inflateViewHolder(parent: android.view.ViewGroup, viewType: Int): InsightHistoryViewHolder {
        // View type 1 gets the history row layout; any other value gets the loading row layout.
        return if (viewType == 1) {
            InsightHistoryRowHolder(LayoutInflater.from(context).inflate(R.layout.myfinances_view_insight_history_row, parent, false))
        } else {
            ButtonLabelView(LayoutInflater.from(context).inflate(R.layout.myfinances_view_insight_history_loading_row, parent, false))
        }
    }

    override fun onBindViewHolder(holderViewHolder: InsightHistoryViewHolder, position: Int) {
        holderViewHolder.bind(insightHistoryList[position])
    }

    override fun getItemCount(): Int {
        return insightHistoryList.size
    }

    // 0 marks the trailing loading row
    override fun getItemViewType(position: Int): Int {
        // For example, with the flag set and 5 items, only position 4 gets type 0.
        return if (isLoadingAdded && position == insightHistoryList.size - 1) 0 else 1
    }

    fun addItems(list: List<InsightHistoryData>) {
        insightHistoryList.addAll(list)
        notifyDataSetChanged()
    }

    fun addLoadingFooter() {
        isLoadingAdded = true
        // The placeholder is a default InsightHistoryData and is bound like any other item.
        insightHistoryList.add(InsightHistoryData())
        notifyItemInserted(insightHistoryList.size - 1)
    }

    fun removeLoadingFooter() {
        isLoadingAdded = false
        val lastIndex = insightHistoryList.size - 1
        // The last item is removed only if its content is empty, which is how the placeholder is
        // told apart. The list must not be empty, or lastIndex is -1.
        if (insightHistoryList[lastIndex].content.isEmpty()) {
            insightHistoryList.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }
}

abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // For example, 10 visible children from position 40 with 50 items gives 50 >= 50, so if
        // nothing is loading, pages remain and 50 is at least one page, the next page loads.
        if (!isLoading() && !isLastPage() && visibleItemCount + findFirstVisibleItemPosition >= totalItemCount && findFirstVisibleItemPosition >= 0 && totalItemCount >= getPageSize()) {
            loadMoreItems()
        }
    }

    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean
    abstract fun loadMoreItems()
    abstract fun getPageSize(): Int

    companion object
}
