/*
 * Tracks the timeline's paging state: a page index from 0 up to TOTAL_PAGES, a loading flag, and
 * whether scrolling and jumping to today are enabled.
 */
package br.com.daldadex.ittimeline.model.timeline;

import br.com.daldadex.ittimeline.ui.timeline.PeriodEnum;

public class TimelineScrollState {

    public static final int TOTAL_PAGES = 6;

    private boolean loading;
    private boolean scrollEnabled = true;
    private int pageIndex = 0;
    private boolean scrollToday = true;

    public void updateScrollStateTo(final boolean on) {
        scrollEnabled = on;
    }

    public void updateLoadingTo(final boolean loading) {
        this.loading = loading;
    }

    /**
     * While the index stays within 0..TOTAL_PAGES, this is the exact opposite of
     * isNextPageAvailable.
     */
    public boolean isLastPage() {
        return pageIndex == TOTAL_PAGES;
    }

    public boolean isNextPageAvailable() {
        return pageIndex < TOTAL_PAGES;
    }

    /**
     * Leaves scrollToday unchanged.
     */
    public void reset() {
        loading = false;
        scrollEnabled = true;
        pageIndex = 0;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void updatePageIndex(PeriodEnum periodEnum) {
        // Uses the enum's ordinal directly, with no cap at TOTAL_PAGES.
        pageIndex = periodEnum.ordinal();
    }

    public void updatePageIndex() {
        // Stops at TOTAL_PAGES, so repeated calls leave isLastPage true.
        if (pageIndex < TimelineScrollState.TOTAL_PAGES) {
            pageIndex++;
        }
    }

    public int getNextPageIndex() {
        return pageIndex;
    }

    public int getCurrentPageIndex() {
        return pageIndex;
    }

    public boolean isScrollToday() {
        return scrollToday;
    }

    public void updateScrollToday(boolean scrollToday) {
        this.scrollToday = scrollToday;
    }
}
