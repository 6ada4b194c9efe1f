package o

/**
 * What the host app hands the Open Finance payment initiation flow to deal with the client's logged-in
 * session; [OpenFinanceSession] keeps the one the host set. No screen of the flow calls it yet.
 */
interface SessionHandler
