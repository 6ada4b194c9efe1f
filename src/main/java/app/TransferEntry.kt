package app

/**
 * One transfer of a day in app.DailyTransfers. No caller reads a member of it.
 */
class TransferEntry
