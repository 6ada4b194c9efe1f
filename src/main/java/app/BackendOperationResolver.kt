/*
 * Maps an integer index to a backend operation: 0 gives DEV, 1 and 2 give HOMOLOG, 3 gives PILOTO,
 * and every other value, including negatives, gives PROD.
 */
package app

import o.Constants

class BackendOperationResolver {

    companion object {
        fun fromIndex(i: Int): Constants.BackendOperation {
            return when (i) {
                0 -> Constants.BackendOperation.DEV
                1, 2 -> Constants.BackendOperation.HOMOLOG
                3 -> Constants.BackendOperation.PILOTO
                4, 5, 6, 7 -> Constants.BackendOperation.PROD
                else -> Constants.BackendOperation.PROD
            }
        }
    }
}
