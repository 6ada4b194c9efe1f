/*
 * Callback for a selection event, carrying no data.
 */
package app

interface OnSelectedListener{
    fun onSelected()
}
