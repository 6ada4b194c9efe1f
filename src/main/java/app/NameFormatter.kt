package app

/** Shapes the names that the tracking sends: a page name for the bank channel, and a list of names. */
interface NameFormatter {

    fun formatPageName(pageName: String, bankChannel: String): String

    fun formatArray(arrayToMap: List<String>): String
}
