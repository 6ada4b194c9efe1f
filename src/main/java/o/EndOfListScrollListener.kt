package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Listener that manages the scroll of the recycler view.
 * Acts like a pagination when the end of the list is reached.
 *
 * @param layoutManager the layout manager from the current list.
 */
abstract class EndOfListScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition >= 0 &&
            canLoadMore() &&
            !recyclerView.canScrollVertically(1)
        ) {
            onLoadMore()
        }
    }

    private fun canLoadMore() = !isLoading() && !isLastPage()


    /**
     * An abstract method that represents the loading of the next page from the current list.
     */
    protected abstract fun onLoadMore()

    /**
     * @return `true` if is currently loading a page, `false` otherwise.
     */
    abstract fun isLoading(): Boolean

    /**
     * @return `true` if it is the last page, `false` otherwise.
     */
    abstract fun isLastPage(): Boolean
}
