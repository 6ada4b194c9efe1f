package app

import o.SearchAccount

/**
 * Implemented by whatever must react once a SearchAccount is chosen.
 */
interface SearchAccountListener {
    fun onSearchAccountSelected(searchAccount: SearchAccount)
}
