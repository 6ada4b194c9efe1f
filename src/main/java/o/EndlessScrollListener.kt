package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A scroll listener that implements endless scrolling.
 * Triggers a callback when the bottom of the list is reached to load more items.
 */
internal abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        if (!isLoading() &&
            !isLastPage() &&
            (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
            firstVisibleItemPosition >= 0 &&
            totalItemCount >= visibleThreshold
        ) {
            loadMore()
        }
    }

    /**
     * Callback invoked when more items should be loaded.
     * Implement this to fetch and display the next page of data.
     */
    protected abstract fun loadMore()

    /**
     * Returns true if currently loading data, false otherwise.
     * Used to prevent multiple simultaneous load requests.
     */
    abstract fun isLoading(): Boolean
    
    /**
     * Returns true if this is the last page of data, false otherwise.
     * When true, endless scrolling stops.
     */
    abstract fun isLastPage(): Boolean
}
