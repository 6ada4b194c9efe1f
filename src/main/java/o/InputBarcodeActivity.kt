/*
 * Closed set of two stateless cases, Data and CardSelected, for exhaustive when matching.
 */
package o

sealed class InputBarcodeActivity {

    object Data : InputBarcodeActivity()
    object CardSelected : InputBarcodeActivity()
}
