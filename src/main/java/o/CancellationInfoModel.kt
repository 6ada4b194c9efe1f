package o

/**
 * The information that the transaction cancellation's data source (o.WireTransferDecisionValidationResponse,
 * cancellationInfo) answers. No caller reads a member of it.
 */
class CancellationInfoModel
