/*
 * Presents a non-cancelable options sheet for calling one of two phone numbers or closing it.
 * After the layout inflates, onViewCreated passes click handlers to ViewListeners, tints the three
 * icons with a theme color and passes the three containers to ViewStyler. Each of these steps
 * finds its views through requireView(). Both numbers are read from
 * InternalConnectionCallback.current() at click time, so when the callback or number is null, the
 * tap does nothing.
 */
package o

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.sdk.daldadex.com.br.passwordrecovery.ui.custom.iconview.TextIconView
import android.sdk.daldadex.com.br.passwordrecovery.utils.PasswordRecoveryTheme
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class PhoneOptionsDialogFragment : OptionsDialogBase() {

    companion object {
        fun newInstance() = PhoneOptionsDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.item_click_to_call_pr,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        applyIconColors()
        styleContainers()
        // Back presses and outside taps do not dismiss the dialog, so the cancel container's
        // handler is the way out offered here.
        isCancelable = false
    }

    private fun setupClickListeners() {
        ViewListeners.setOnClickListener(
            requireView().findViewById<LinearLayout>(R.id.container_cancel),
            View.OnClickListener {
                dismiss()
            }
        )

        ViewListeners.setOnClickListener(
            requireView().findViewById<LinearLayout>(R.id.container_metropole_region),
            View.OnClickListener {
                dial(InternalConnectionCallback.current()?.phones()?.metropoleNumber())
            }
        )

        ViewListeners.setOnClickListener(
            requireView().findViewById<LinearLayout>(R.id.container_other_regions),
            View.OnClickListener {
                dial(InternalConnectionCallback.current()?.phones()?.otherNumber())
            }
        )
    }

    private fun dial(number: String?) {
        number?.let {
            // Empty numbers are skipped as well as null ones, so no dial intent is started for
            // them.
            if (it != "") {
                // The number is used as the URI as it stands, and ACTION_DIAL opens the dialer
                // with it filled in rather than placing the call.
                val uri: Uri = Uri.parse("" + it)
                val intent = Intent(Intent.ACTION_DIAL, uri)
                startActivity(intent)
            }
        }
    }

    private fun applyIconColors() {
        // A single theme built from the callback's themeColor, which may be null, supplies the
        // color for all three icons.
        val theme = PasswordRecoveryTheme(InternalConnectionCallback.current()?.themeColor())

        // Each icon is tinted only when the fragment's context is non-null.
        context?.let {
            requireView().findViewById<TextIconView>(R.id.icon_metropole_region).setTextColor(
                theme.colorFor(it)
            )
        }

        context?.let {
            requireView().findViewById<TextIconView>(R.id.icon_other_regions).setTextColor(
                theme.colorFor(it)
            )
        }

        context?.let {
            requireView().findViewById<TextIconView>(R.id.icon_cancel).setTextColor(
                theme.colorFor(it)
            )
        }
    }

    private fun styleContainers() {
        val metropoleRegion = requireView().findViewById<LinearLayout>(R.id.container_metropole_region)
        ViewStyler.style(metropoleRegion)
        val otherRegions = requireView().findViewById<LinearLayout>(R.id.container_other_regions)
        ViewStyler.style(otherRegions)
        val cancel = requireView().findViewById<LinearLayout>(R.id.container_cancel)
        ViewStyler.style(cancel)
    }

    /**
     * Only defers to the superclass, so no extra teardown happens here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
