/*
 * Keeps screen state for a card programs feature in three LiveData holders: program metadata, a
 * period label and a product selection. Callers start loads through loadCards or the load methods,
 * and results arrive later through the holders. loadPrograms fetches a country's program list in a
 * coroutine. It publishes an empty Data, a GradientDnsDTO with the list, or, on BackendException,
 * a GradientCard0 whose flag says whether another request is still allowed. That flag comes from
 * requestCount, which nextRequestId advances and canRequest compares against three.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.feature.card.iupp.model.ProgramUserData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class OpBCategoryConsolidation(
    private val programRepository: PreviousTitleView_,
    private val pointsRepository: PreviousContentTotalView_,
    private val cardRepository: PreviousTitleView
) : addAnimation() {

    /**
     * Private mutable holders; the public properties below hand them out typed as LiveData, so
     * only this class sets values.
     */
    private val metadataState = MutableLiveData<OpBMetadata>()
    private val periodState = MutableLiveData<PeriodData>()
    private val productState = MutableLiveData<OpBProduct>()

    val metadata: LiveData<OpBMetadata>
        get() {
            val step = secondaryCounter + 5
            primaryCounter = step % 128
            if (step % 2 == 0) {
                (null as OpBCategoryConsolidation?)!!.hashCode()
            }
            return metadataState
        }

    val period: LiveData<PeriodData>
        get() {
            val step = secondaryCounter + 109
            primaryCounter = step % 128
            if (step % 2 == 0) {
                (null as OpBCategoryConsolidation?)!!.hashCode()
            }
            return periodState
        }

    val products: LiveData<OpBProduct>
        get() {
            val step = secondaryCounter + 1
            primaryCounter = step % 128
            val next = primaryCounter + 115
            secondaryCounter = next % 128
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return productState
        }

    /**
     * Failure count per instance, written only by nextRequestId and never reset in this class.
     */
    private var requestCount = 0

    /**
     * True fetches card detail for the string and false fetches programs for it as a country;
     * either way this returns at once.
     */
    fun loadCards(str: String, z: Boolean) {
        val step = secondaryCounter + 83
        primaryCounter = step % 128

        if (z) {
            loadCardDetail(str)
        } else {
            loadPrograms(str)
        }

        val next = secondaryCounter + 109
        primaryCounter = next % 128
    }

    fun loadPrograms(country: String) {
        // Results are written through value, which LiveData accepts only on the main thread, so
        // this coroutine must run there.
        launch {
            lambdaPrimaryCounter = (lambdaSecondaryCounter + 61) % 128
            try {
                val programList = programRepository.GradientCard0(country)

                // An empty list is published as Data with a new empty ArrayList instead of
                // GradientDnsDTO, so observers can tell no programs from a filled list.
                if (!hasPrograms(programList.GradientCard1())) {
                    metadataState.value = OpBMetadata.Data(ArrayList())
                } else {
                    metadataState.value = OpBMetadata.GradientDnsDTO(programList.GradientCard1())
                    lambdaSecondaryCounter = (lambdaPrimaryCounter + 85) % 128
                }
            } catch (e: BackendException) {
                e.printStackTrace()
                // Counting the failure must come before canRequest, which reads the updated count;
                // the id returned here is ignored.
                nextRequestId()
                metadataState.value =
                    OpBMetadata.GradientCard0(canRequest())
            }
        }
        val step = primaryCounter + 125
        secondaryCounter = step % 128
    }

    fun loadPointsDetail(country: String) {
        // The coroutine body is a separate class given this instance and the country; this method
        // does not handle its results.
        launch(block = `OpBCategoryConsolidation$GradientCard0`(this, country, null) as (suspend CoroutineScope.() -> Unit))
        val step = secondaryCounter + 55
        primaryCounter = step % 128
        if (step % 2 == 0) {
            val quotient = 85 / 0
        }
    }

    fun resetProducts() {
        val step = primaryCounter + 55
        secondaryCounter = step % 128
        productState.value = OpBProduct.GradientCard1.CardSelected
        if (step % 2 != 0) {
            (null as OpBCategoryConsolidation?)!!.hashCode()
        }
    }

    fun loadCardDetail(p0: String) {
        // Same pattern as loadPointsDetail: the launched block receives this instance and the
        // argument, and the call returns without waiting.
        launch(block = `OpBCategoryConsolidation$GradientDnsDTO`(this, p0, null) as (suspend CoroutineScope.() -> Unit))
        val step = primaryCounter + 111
        secondaryCounter = step % 128
        if (step % 2 != 0) {
            val quotient = 6 / 0
        }
    }

    /**
     * Any non-empty list gives true and an empty list gives false.
     */
    fun hasPrograms(programs: List<ProgramUserData>): Boolean {
        primaryCounter = (secondaryCounter + 25) % 128
        val notEmpty = programs.isNotEmpty()
        val step = primaryCounter + 47
        secondaryCounter = step % 128
        return notEmpty
    }

    fun setPeriod(z: Boolean) {
        primaryCounter = (secondaryCounter + 9) % 128
        if (z) {
            // The period holder receives a string resource id, not text: true selects the first
            // resource and false the second.
            periodState.value = PeriodData.GradientCard1(R.string.op_b_category_consolidation_value)
        } else {
            periodState.value = PeriodData.GradientCard1(R.string.op_b_category_consolidation_value_2)
            secondaryCounter = (primaryCounter + 95) % 128
        }
    }

    private fun canRequest(): Boolean {
        val step = primaryCounter + 71
        secondaryCounter = step % 128
        val requestCount = requestCount
        // Allows a request while the count is at most three. After one failure the count is 1, so
        // this returns true. The fourth failure raises it to 4, so this returns false, as does
        // every later failure.
        val z = if (requestCount <= 3) {
            secondaryCounter = (primaryCounter + 107) % 128
            true
        } else {
            primaryCounter = (secondaryCounter + 51) % 128
            false
        }
        secondaryCounter = (primaryCounter + 105) % 128
        return z
    }

    /**
     * Post-increment: the first call returns 0 and leaves requestCount at 1.
     */
    fun nextRequestId(): Int {
        secondaryCounter = (primaryCounter + 109) % 128
        val previous = requestCount
        requestCount = previous + 1
        val step = secondaryCounter + 95
        primaryCounter = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return previous
    }

    fun resetMetadata() {
        // Posts the same variant and flag that loadPrograms posts once canRequest returns false.
        metadataState.value = OpBMetadata.GradientCard0(false)
        val step = secondaryCounter + 61
        primaryCounter = step % 128
        if (step % 2 == 0) {
            val quotient = 87 / 0
        }
    }

    /**
     * These counters live in the companion, so every instance reads and writes the same values.
     */
    companion object {
        // Flow counters: every update keeps their parities apart, so the guarded throws never run.
        private var primaryCounter = 1
        private var secondaryCounter = 0
        private var lambdaPrimaryCounter = 1
        private var lambdaSecondaryCounter = 0

        init {
            val step = secondaryCounter + 53
            primaryCounter = step % 128
            if (step % 2 == 0) {
                val quotient = 59 / 0
            }
        }
    }

}
