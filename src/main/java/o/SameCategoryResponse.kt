package o

import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import support.CoverageProbes
import androidx.lifecycle.ViewModel

public abstract class SameCategoryResponse<T> : ViewModel(),
    onRewardedVideoAdClosed {

    init {
        val zs = flags()
        zs[7] = true
        zs[8] = true
    }

    public var errors: removeOnContextAvailableListener<ElementEventData<Exception, HashMap<String, Any>>> =
        removeOnContextAvailableListener()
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
        removeOnContextAvailableListener<Boolean>()

    init {
        flags()[10] = true
    }

    private val job: CustomEvent = withPublisherAdViewOptions.Data(null, 1, null)

    init {
        flags()[11] = true
    }

    private val scopeContext: processActivity =
        Dispatchers.Main
            .plus(job)

    init {
        flags()[12] = true
    }

    override val coroutineContext: processActivity
        get() {
            val zs = flags()
            val activity = scopeContext
            zs[4] = true
            return activity
        }

    override fun onCleared() {
        val zs = flags()
        super.onCleared()
        zs[5] = true
        AdListener.GradientCard0(job, null, 1, null)
        zs[6] = true
    }

    private companion object {
        private var probes: BooleanArray? = null

        // Coverage probes of this class.
        fun flags(): BooleanArray {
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
