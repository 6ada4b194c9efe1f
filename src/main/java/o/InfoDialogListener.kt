package o

interface InfoDialogListener {

    fun onConfirm()

    fun onCancel()

    fun onDismiss()
}
