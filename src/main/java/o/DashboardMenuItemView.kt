package o

object DashboardMenuItemView {
    @JvmStatic
    fun setLoading(liveData: StateLiveData<DashboardFooterItemView>) {
        liveData.postValue(DashboardFooterItemView.Loading)
    }

    @JvmStatic
    fun setError(liveData: StateLiveData<DashboardFooterItemView>, error: Throwable) {
        liveData.postValue(DashboardFooterItemView.Error(error))
    }

    @JvmStatic
    fun setEmpty(liveData: StateLiveData<DashboardFooterItemView>) {
        liveData.postValue(DashboardFooterItemView.Empty)
    }

    @JvmStatic
    fun setContent(liveData: StateLiveData<DashboardFooterItemView>) {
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
