package core

/**
 * The credit limit option that CreditLimitState.KindC.Holder keeps as its selection. No caller
 * reads a member of it.
 */
class CreditLimitOption
