package o

/**
 * Base of the two sides of a screen contract: each side names the other side's type as [T]
 * (a presenter names its view, a view names its actions).
 */
interface ContractSide<T>
