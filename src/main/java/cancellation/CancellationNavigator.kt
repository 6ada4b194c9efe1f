/*
 * Declares the screen actions a cancellation flow can request. Each show or sharing call receives
 * the hosting AppCompatActivity, and showError also carries the message text to display.
 */
package cancellation

import androidx.appcompat.app.AppCompatActivity

interface CancellationNavigator {
    fun onValidationResponse(response: CancellationReviewRepository)
    fun showPasswordRecovery(activity: AppCompatActivity)
    fun showPhones(activity: AppCompatActivity)
    fun onSharingReceipt(activity: AppCompatActivity)
    fun showReceipt(activity: AppCompatActivity)
    fun showReceiptDetails(activity: AppCompatActivity)
    fun showTitle(activity: AppCompatActivity)
    fun showStatus(activity: AppCompatActivity)
    fun showError(activity: AppCompatActivity, message: String)
}
