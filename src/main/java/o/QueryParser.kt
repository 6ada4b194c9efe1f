/*
 * Splits a query string into key/value pairs, first on a caller-given separator and then on '='.
 */
package o

object QueryParser {

    fun parse(query: String, separator: String): HashMap<String, String> {

        val queryParameters: HashMap<String, String> = HashMap()

        if (query.isNotEmpty()) {

            val queryValues = query.split(separator)

            for (queryValue: String in queryValues) {

                val queryValueSplit = queryValue.split("=")

                // Parts without '=' are dropped; for "a=b=c" only "b" is kept, and a repeated key
                // keeps its last value.
                if (queryValueSplit.size >= 2) {
                    queryParameters[queryValueSplit[0]] = queryValueSplit[1]
                }
            }
        }

        return queryParameters
    }
}
