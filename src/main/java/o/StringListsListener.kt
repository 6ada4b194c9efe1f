/*
 * Callback that receives four strings and two string lists in one call.
 */
package o

interface StringListsListener {
        fun onValues(first: String, second: String, third: String, firstList: List<String>, fourth: String, secondList: List<String>)
    }
