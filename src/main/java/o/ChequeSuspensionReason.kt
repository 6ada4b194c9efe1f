package o

/**
 * Reason chosen for suspending a cheque (theft or loss, or a commercial disagreement); the check
 * suspension form branches on it through the switch tables of CheckSuspensionConfirmSwitchMaps and CheckSuspensionFormSwitchMaps.
 */
enum class ChequeSuspensionReason {
    THEFT_LOSS,
    COMMERCIAL_DISAGREEMENT
}
