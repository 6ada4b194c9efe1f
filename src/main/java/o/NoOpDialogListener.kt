package o

// The toggle dialog needs no reaction to its callbacks.
class NoOpDialogListener internal constructor() : InfoDialogListener {

        override fun onConfirm() {}

        override fun onCancel() {}

        override fun onDismiss() {}
}
