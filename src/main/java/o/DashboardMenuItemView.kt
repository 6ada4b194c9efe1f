/*
 * Publishes footer states into a LiveData and reads title and subtitle texts from a
 * FooterItemSource. Publishing goes through postValue, which may be called from any thread and
 * delivers on the main thread.
 */
package o

import androidx.lifecycle.MutableLiveData

object DashboardMenuItemView {
    @JvmStatic
    fun setLoading(liveData: MutableLiveData<DashboardFooterItemView>) {
        // Values posted in quick succession, before the main thread runs, may collapse so that
        // observers only see the last one.
        liveData.postValue(DashboardFooterItemView.Loading)
    }

    @JvmStatic
    fun setError(liveData: MutableLiveData<DashboardFooterItemView>, error: Throwable) {
        liveData.postValue(DashboardFooterItemView.Error(error))
    }

    @JvmStatic
    fun setEmpty(liveData: MutableLiveData<DashboardFooterItemView>) {
        liveData.postValue(DashboardFooterItemView.Empty)
    }

    @JvmStatic
    fun setContent(liveData: MutableLiveData<DashboardFooterItemView>) {
        liveData.postValue(DashboardFooterItemView.Content)
    }

    @JvmStatic
    fun getTitle(view : FooterItemSource): String {
        return view.getTexts(view).getTitle()
    }

    @JvmStatic
    fun getSubtitle(view : FooterItemSource): String {
        return view.getTexts(view).getSubtitle()
    }
}
