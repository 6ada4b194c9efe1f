/*
 * Exposes insight feed state to the UI as LiveData: loadFeed fetches the "feed" insights on the
 * main dispatcher, publishes Loaded for non-empty data and maps backend errors to Error. The
 * cache, initial-load and feed flags mirror InsightCache and can be changed only through methods
 * in this class. bind turns a state into an error or content view on a HeaderListener and calls
 * done in every case.
 */
package o

import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import common.InsightListener

class InsightViewModel(private val insightInteractor: InsightInteractor) : BaseViewModel() {
    var feedEnabled: Boolean = false
        private set
    var hasCache: Boolean = false
        private set
    var initialLoad: Boolean = false
        private set
    var refreshing: Boolean = false
    private val insightsState = MutableLiveData<InsightState?>()
    val insights: LiveData<InsightState?> = insightsState

    init {
        // Read once at construction; after that, hasCache changes only through refreshCache.
        this.hasCache = InsightCache.hasCachedInsights()
        this.initialLoad = InsightCache.isInitialLoad()
    }

    fun refreshCache() {
        InsightCache.clearCache()
        this.hasCache = InsightCache.hasCachedInsights()
    }

    fun updateFeedEnabled(feedEnabled: Boolean) {
        InsightCache.setFeedEnabled(feedEnabled)
        this.feedEnabled = InsightCache.isFeedEnabled()
    }

    fun loadFeed() {
        // Running on Dispatchers.Main lets the LiveData value assignments below happen on the main
        // thread.
        launch(Dispatchers.Main) {
            try {
                this@InsightViewModel.fetchInsights("feed")
            } catch (exception: BackendException) {
                exception.printStackTrace()
                this@InsightViewModel.handleError(exception)
            }
        }
    }

    private suspend fun fetchInsights(type: String) {
        val insight = insightInteractor.fetchInsights(type)
        // An empty result leaves insightsState untouched, but the feed is still marked enabled
        // afterwards.
        if (!InsightViews.isEmpty(insight.data())) {
            val data = insight.data()
            insightsState.value = if (data != null) InsightState.Loaded(data) else null
        }
        // Reached only when the fetch returns normally; a thrown exception skips it, so the feed
        // flag stays as it was.
        this.updateFeedEnabled(true)
    }

    private fun handleError(exception: BackendException) {
        val messageKey = exception.operationKey
        // Only the "getInsightsList" operation gets special handling; a null key or any other key
        // publishes Error.
        if (messageKey != null && messageKey.hashCode() == 632261007 && messageKey.equals(
                "getInsightsList")
        ) {
            this.handleInsightsListError(exception)
        } else {
            insightsState.value = InsightState.Error
        }
    }

    private fun handleInsightsListError(exception: BackendException) {
        // A 422 status on the list call publishes nothing and keeps the current state; any other
        // status publishes Error.
        if (exception.statusCode != 422) {
            insightsState.value = InsightState.Error
        }
    }

    fun bind(context: Context, state: InsightState?, customHeaderListener: HeaderListener, insightListener: InsightListener) {
        // A null state, or a state that is neither Error nor Loaded, shows no view, but done is
        // still called.
        if (state == InsightState.Error) {
            customHeaderListener.showError(InsightViews.createErrorView(context, insightListener))
        } else if (state is InsightState.Loaded) {
            customHeaderListener.showContent(InsightViews.createView(context, insightListener, state.items()) as View)
        }
        customHeaderListener.done()
    }

    companion object
}
