/*
 * Contract for setting up a toolbar on behalf of an activity.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

interface ReceiptResultModel {
    fun setupToolbar(toolbar: Toolbar, callback: AppCompatActivity)
}
