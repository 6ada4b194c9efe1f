/*
 * Holds a single process-wide client data model, null until something assigns it.
 */
package support

import o.CurrentClientDataModel

object CurrentClientHolder {
    var currentClientDataModel: CurrentClientDataModel? = null
}
