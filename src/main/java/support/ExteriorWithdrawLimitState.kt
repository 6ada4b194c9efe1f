package support

import kotlinx.coroutines.CoroutineScope

/**
 * Maps the chosen credit limit option to its selection result; [CreditLimitOption.DICE] has its own result.
 */
internal class ExteriorWithdrawLimitState(
    private val limit: CreditLimitOption
) : suspend (CoroutineScope) -> CreditLimitResult.Selection {

    override suspend fun invoke(scope: CoroutineScope): CreditLimitResult.Selection {
        return if (limit == CreditLimitOption.DICE) {
            CreditLimitResult.Selection.Dice
        } else {
            CreditLimitResult.Selection.Chosen(limit)
        }
    }
}
