/*
 * Serves credit limit data and outcomes: the two list queries go straight to the repository,
 * selection maps the chosen option to a result on the IO dispatcher, and the check methods turn a
 * boolean into a result.
 */
package support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreditLimitUseCaseImpl(private val repository: CreditLimitRepository) : CreditLimitUseCase {

    override suspend fun getCreditLimits(): List<CreditLimitOption> {
        return repository.fetchCreditLimits()
    }

    override suspend fun getAvailableCreditLimits(): List<CreditLimitOption> {
        return repository.fetchAvailableCreditLimits()
    }

    /**
     * Runs ExteriorWithdrawLimitState as the withContext block: DICE gives Selection.Dice, and any
     * other option gives Chosen(limit).
     */
    override suspend fun selectCreditLimit(limit: CreditLimitOption): CreditLimitResult.Selection {
        return withContext(Dispatchers.IO, ExteriorWithdrawLimitState(limit))
    }

    /**
     * Needs no repository: true maps to Passed, false to Failed.
     */
    override suspend fun checkLimit(passed: Boolean): CreditLimitResult.LimitCheck {
        return if (passed) CreditLimitResult.LimitCheck.Passed else CreditLimitResult.LimitCheck.Failed
    }

    override suspend fun checkUsage(passed: Boolean): CreditLimitResult.UsageCheck {
        return if (passed) CreditLimitResult.UsageCheck.Passed else CreditLimitResult.UsageCheck.Failed
    }
}
