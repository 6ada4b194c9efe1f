/*
 * Keeps a zero-based current page within pageCount pages and reports navigation through two
 * LiveData streams: closeState carries page and boundary states, chartData carries the result of
 * each step. dispatch turns an action into a target page and goTo decides whether that target
 * means one step back, one step forward, or a move past either end. A real step changes
 * currentPage, sends PageChanged, then the first-page state, then the last-page state, and only
 * then a ChartData value.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData

internal class ChartViewModel(
    private val pageCount: Int
) : ViewModel() {

    /**
     * Changes by exactly one per real step, so a GoTo far from the current page still moves only
     * one page.
     */
    private var currentPage = 0
    private val chartDataMutable: removeOnContextAvailableListener<ChartData> =
        removeOnContextAvailableListener()
    val chartData: LiveData<ChartData> = chartDataMutable

    private val closeMutable: removeOnContextAvailableListener<PageState> =
        removeOnContextAvailableListener()
    val closeState: LiveData<PageState> = closeMutable


    /**
     * Previous on page 0 asks for page -1 and Next on the last page asks for pageCount, so both
     * become moves past the edge instead of real steps.
     */
    fun dispatch(open: PageAction) {
        if (open is PageAction.Next) {
            goTo(currentPage + 1)
        } else if (open is PageAction.Previous) {
            goTo(currentPage - 1)
        } else if (open is PageAction.GoTo) {
            goTo(open.page())
        }
    }

    fun refresh() {
        updatePrevious()
        updateNext()
    }

    /**
     * Example with currentPage 2 and pageCount 5: goTo(0) steps back to 1, goTo(5) sends
     * Forward(true) without moving, and goTo(2) sends nothing.
     */
    private fun goTo(page: Int) {
        if (page == -1) {
            stepBack(true)
        } else {
            val current = this.currentPage
            if (page < current) {
                stepBack(false)
            } else if (page >= this.pageCount) {
                stepForward(true)
            } else if (page > current) {
                stepForward(false)
            }
        }
    }

    /**
     * A true flag means the request went past an edge: currentPage stays as it is and only
     * Back(true) is sent.
     */
    private fun stepBack(moved: Boolean) {
        if (!moved) {
            this.currentPage--
            val page = this.currentPage
            closeMutable.setValue(PageState.PageChanged(page))
            refresh()
        }
        chartDataMutable.setValue(ChartData.Back(moved))
    }

    private fun stepForward(moved: Boolean) {
        if (!moved) {
            this.currentPage++
            val page = this.currentPage
            closeMutable.setValue(PageState.PageChanged(page))
            refresh()
        }
        chartDataMutable.setValue(ChartData.Forward(moved))
    }

    private fun updateNext() {
        val isLast = isLast(this.currentPage)
        closeMutable.setValue(
            if (isLast) {
                PageState.OnLastPage(true)
            } else {
                PageState.BeforeLastPage(true)
            }
        )
    }

    private fun updatePrevious() {
        val isFirstModuleSelected = this.currentPage == 0
        closeMutable.setValue(
            if (isFirstModuleSelected) {
                PageState.OnFirstPage(true)
            } else {
                PageState.AfterFirstPage(true)
            }
        )
    }

    /**
     * With pageCount 5, any page from 4 upward counts as last; with pageCount 0, every page counts
     * as last, page 0 included.
     */
    private fun isLast(page: Int): Boolean {
        return page >= this.pageCount - 1
    }
}
