/*
 * Shows a full-screen dialog for the case where the user has no keys, and its text is announced as
 * a heading through EmptyPixKeysAccessibilityDelegate. The layout is inflated in onCreateView, and
 * the buttons and delegate are wired in onViewCreated. The window is sized and given its animation
 * in onStart. The back button finishes the hosting activity. The register button notifies a
 * PixKeyActivity host and then starts key registration.
 */
package o

import common.bindView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixButtonView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixFontButtonView
import br.com.daldadex.feature.pix.notification.features.notificationkeys.PixKeyActivity
import androidx.core.view.ViewCompat
import support.BaseDialogFragment

class EmptyPixKeysDialogFragment : BaseDialogFragment() {

  private val backButton: TorteTixFontButtonView by bindView(R.id.empty_pix_keys_back_button)
  private val text: TextView by bindView(R.id.empty_pix_keys_text)
  private val registerButton: TorteTixButtonView by bindView(R.id.empty_pix_keys_register_button)

  /**
   * One delegate instance is kept for the fragment's lifetime and attached again each time the
   * view is created.
   */
  private val accessibilityDelegate = EmptyPixKeysAccessibilityDelegate()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Turns off dismissal by back press and outside touch, so the two buttons are the only way
    // out.
    setCancelable(false)
    return inflater.inflate(
      R.layout.dialog_fragment_empty_pix_keys,
      container,
      false
    )
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    ViewCompat.setAccessibilityDelegate(text, accessibilityDelegate)
    // Finishing the activity closes the dialog together with the screen that hosts it, rather than
    // dismissing only the dialog.
    backButton.setClickListener { requireActivity().finish() }
    registerButton.setClickListener { onRegisterClick() }
  }

  override fun onStart() {
    super.onStart()
    // This runs after the dialog exists. The ?. calls skip sizing when there is no dialog or
    // window, and MATCH_PARENT in both directions makes the window fill the screen.
    dialog?.window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    setWindowAnimation()
  }

  override fun getTheme() = R.style.Instant_Payment_Dialog_Empty_Keys

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun setWindowAnimation() {
    dialog?.window?.setWindowAnimations(R.style.Instant_Payment_Dialog_DialogAnimation)
  }

  // Notifies the hosting activity, then opens the key registration.
  private fun onRegisterClick() {
    (activity as? PixKeyActivity)?.onRegisterKeyClicked()
    // If the host is not a PixKeyActivity, the notification is skipped and registration still
    // opens.
    PixKeyRegistration.getInstance().openRegistration()
  }

  companion object {

    fun newInstance(): EmptyPixKeysDialogFragment = EmptyPixKeysDialogFragment()
  }
}
