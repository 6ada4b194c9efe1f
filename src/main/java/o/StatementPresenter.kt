package o

import br.com.daldadex.sdk.android.core.exception.BackendException

/**
 * The statement screen's presenter: its background steps report back through these listeners
 * when the statement has loaded, failed to load, or was updated.
 */
interface StatementPresenter {

    /** Told when a statement load ends: [onLoaded] on success, [onError] with the backend's failure. */
    interface LoadListener {
        fun onLoaded()

        fun onError(exception: BackendException)
    }

    /** Told when the statement shown was updated. */
    interface UpdateListener {
        fun onUpdate()
    }
}
