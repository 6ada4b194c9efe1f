package o

import android.view.View

fun DismissibleDialog.onClickDismiss(): View.OnClickListener = View.OnClickListener {
    dismiss()
}
