/*
 * Holds the state of a contract request for a screen. fetchContract sets the loading flag to true,
 * builds ContractParams from the user and plan data, and passes them to execute with a success
 * handler and an error handler. Those handlers set loading back to false and post the response or
 * the error on the exposed LiveEvent streams. Every accessor and method also steps a pair of
 * counters shared by all instances.
 */
package o

import br.com.daldadex.myfinances.entity.MyFinancesCancellation
import br.com.daldadex.myfinances.entity.MyFinancesContractResponse
import br.com.daldadex.myfinances.entity.MyFinancesContracting
import br.com.daldadex.myfinances.entity.MyFinancesData
import br.com.daldadex.basepfm.entity.User

public class ContractViewModel(
  private val contractUseCase: ContractUseCase,
  private val user: User,
  private val myFinancesData: MyFinancesData
) : BaseViewModel() {
    private val responseField: LiveEvent<MyFinancesContractResponse> =
            LiveEvent<MyFinancesContractResponse>()

    private val errorField: LiveEvent<Throwable> = LiveEvent<Throwable>()

    private val loadingField: LiveState<Boolean> = LiveState<Boolean>()

    /**
     * While lastRotation is even, counter is odd here (0 + 57 = 57), so the getter returns the
     * event; the same holds for loading's + 115.
     */
    public val response: LiveEvent<MyFinancesContractResponse>
        get() {
            val counter = lastRotation + 57
            rotation = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return responseField
        }

    public val error: LiveEvent<Throwable>
        get() {
            rotation = (lastRotation + 7) % 128
            val field = errorField
            // Adding 7 then 25 moves lastRotation by 32, so its parity stays even.
            lastRotation = (rotation + 25) % 128
            return field
        }

    public val loading: LiveState<Boolean>
        get() {
            val counter = lastRotation + 115
            rotation = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return loadingField
        }

    public fun fetchContract() {
        // Set before execute so the loading state is shown; both handlers set it back to false.
        loadingField.setValue(true)
        execute(contractUseCase, buildParams()) {
            onSuccess(ContractSuccessHandler(this@ContractViewModel))
            onError(ContractErrorHandler(this@ContractViewModel))
        }
        // Every assignment to rotation adds an odd amount to an even lastRotation, so rotation is
        // odd here and counter is even, e.g. 45 + 23 = 68, and no throw fires.
        val counter = rotation + 23
        lastRotation = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun buildParams(): ContractUseCase.ContractParams {
        rotation = (lastRotation + 9) % 128
        val name: String = user.name
        val document: String = user.document
        val agency: String = user.agency
        val account: String = user.account
        val accountDigit: String = user.accountDigit
        val segment: String = user.segment
        val planId: String = myFinancesData.plan.id
        val planName: String = myFinancesData.plan.name
        val planValue: Double = myFinancesData.plan.value
        val cancellation: MyFinancesCancellation? = myFinancesData.status.cancellation
        // A missing cancellation or cancellation date gives an empty date instead of null.
        val cancellationDate: String = cancellation?.date ?: run {
            rotation = (lastRotation + 51) % 128
            ""
        }
        val cancellationAgain: MyFinancesCancellation? = myFinancesData.status.cancellation
        // The reason falls back to empty in the same way when there is no cancellation.
        val cancellationReason: String = cancellationAgain?.reason ?: ""
        val contracting: MyFinancesContracting? = myFinancesData.plan.contracting
        // Empty when the plan has no contracting record or its date is null.
        val contractingDate: String = if (contracting != null) {
            contracting.date ?: run {
                rotation = (lastRotation + 65) % 128
                ""
            }
        } else {
            ""
        }
        val params = ContractUseCase.ContractParams(name, document, agency, account, accountDigit, segment,
                planId, planName, planValue, cancellationDate, cancellationReason, contractingDate)
        rotation = (lastRotation + 45) % 128
        return params
    }

    // Call counters; an unexpected parity makes the accessors above throw.
    private companion object {
        private var rotation: Int = 1
        private var lastRotation: Int = 0
    }
}
