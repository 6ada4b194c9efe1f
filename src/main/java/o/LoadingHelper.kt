/*
 * Builds a full-screen, title-less loading dialog around a lazily inflated layout; dialog stays
 * null until createDialog runs.
 */
package o

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

internal class LoadingHelper(private var context: Context?) {

  var dialog: Dialog? = null
    private set

  val dialogView: View by lazy {
    val customView =
        LayoutInflater.from(context)
            .inflate(R.layout.loading_dialog_layout, null)
    customView
  }

  fun createDialog() {
    // With a null context, dialog stays null and the ?. call skips setContentView.
    dialog = context?.let { Dialog(it, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }
    dialog?.setContentView(dialogView)
  }
}
