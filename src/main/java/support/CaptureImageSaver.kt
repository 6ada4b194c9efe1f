/*
 * Declares a data request type bound to a single cheque form fragment, supplied at construction.
 */
package support

class CaptureImageSaver(private val fragment: ChequeFormFragment) : DataRequest
