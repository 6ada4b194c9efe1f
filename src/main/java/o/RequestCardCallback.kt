/*
 * Callback with two events: a label with a file name, or an Address.
 */
package o

import app.Address

interface RequestCardCallback {

    fun onDetail(label: String, fileName: String)

    fun onAddress(mAddress: Address)

}
