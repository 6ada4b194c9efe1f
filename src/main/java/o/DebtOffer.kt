package o

/**
 * One renegotiation offer of an overdue debt, as the gateway lists it under "ofertas" in o.OverdueDebt.
 * No caller reads a member of it.
 */
class DebtOffer
