/*
 * Base view model that gives subclasses a coroutine scope running on the main dispatcher and tied
 * to a job that is cancelled when the view model is cleared. It also exposes a live-data channel
 * for reporting errors together with a map of extra values. Init blocks and accessors set entries
 * in a shared probe array held by the companion, which is fetched once and then reused.
 */
package o

import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import support.CoverageProbes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

public abstract class LigaAppleBaseViewModel<T> : ViewModel(),
    CoroutineScope {

    init {
        val zs = flags()
        zs[7] = true
        zs[8] = true
    }

    /**
     * Each error entry pairs the exception with a map of extra values. The setter is private, so
     * only this class can replace the live-data instance, though any holder of it can post values.
     */
    public var errors: MutableLiveData<Pair<Exception, HashMap<String, Any>>> =
        MutableLiveData()
        get() {
            val zs = flags()
            val listener = field
            zs[0] = true
            return listener
        }
        private set

    init {
        flags()[9] = true
    }

    private var loading =
        MutableLiveData<Boolean>()

    init {
        flags()[10] = true
    }

    private val job: Job = Job()

    init {
        flags()[11] = true
    }

    /**
     * Adding the job to the main dispatcher makes every coroutine launched in this scope a child
     * of the job, running on the main thread.
     */
    private val scopeContext: CoroutineContext =
        Dispatchers.Main
            .plus(job)

    init {
        flags()[12] = true
    }

    override val coroutineContext: CoroutineContext
        get() {
            val zs = flags()
            val activity = scopeContext
            zs[4] = true
            return activity
        }

    /**
     * Cancelling the job after the superclass cleanup stops every coroutine still running in this
     * scope, so none outlives the view model.
     */
    override fun onCleared() {
        val zs = flags()
        super.onCleared()
        zs[5] = true
        job.cancel()
        zs[6] = true
    }

    private companion object {
        private var probes: BooleanArray? = null

        // Coverage probes of this class.
        fun flags(): BooleanArray {
            // The first call asks the probe provider for a 13-slot array and caches it in probes;
            // later calls return the cached array.
            val list: BooleanArray? = probes
            if (list != null) {
                return list
            }
            val created: BooleanArray = CoverageProbes.getProbes(4843577221774807245L, "br/com/daldadex/ligaapple/feature/baseviewmodel/BaseViewModel", 13)
            probes = created
            return created
        }
    }
}
