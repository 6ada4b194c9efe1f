/*
 * Reports a dialog outcome to ButtonInfo: confirm sets confirmed to true, and cancel sets it to
 * false.
 */
package app

class ButtonInfoListener internal constructor() : ConfirmDialogListener {
    override fun onCancel() {
        ButtonInfo.setConfirmed(false)
    }

    override fun onConfirm() {
        ButtonInfo.setConfirmed(true)
    }
}
