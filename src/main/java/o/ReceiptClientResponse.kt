package o

import android.app.Activity

interface ReceiptClientResponse {
    fun CardSelected(request: ConfirmRequest, activity: Activity)

    fun GradientCard0(request: ConfirmClientRequest, activity: Activity)
}
