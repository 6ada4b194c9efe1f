package o

/**
 * The change payload of a home credit card row (o.InterTransferInclContResp): the card's new expanded state,
 * sent when only that state changed.
 */
class InvestmentProfileData(val isExpanded: Boolean)
