/*
 * Shows an error screen whose title, description, image and button visibility depend on a flow
 * code passed in the fragment arguments. onCreateView reads the code and inflates the layout.
 * onActivityCreated then wires the two buttons, styles the title and announces it, and picks a
 * show method from the code. Each show method rewrites the same title, description and image
 * views. The host must assign activityInterfaceActivity before the phones link is tapped.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import java.security.InvalidParameterException
import o.ViewListeners
import o.CharBlockCipher

class NotLoggedExceptionsFragment : Fragment() {
    /**
     * Set only in onCreateView, so showFlowError can read it only after the view has been created.
     */
    private lateinit var flows: String

    lateinit var activityInterfaceActivity: ActivityInterface
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing arguments bundle or a missing key makes the chain null, which throws, so the
        // fragment cannot be shown without a flow code.
        arguments?.getString("ARGUMENT_NOT_LOGGED")?.let { flows = it }
            ?: throw InvalidParameterException("Flow must not be null")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_not_logged_exceptions_pr,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // showErrorContainer, reached through this call, sends its focus event before
        // showFlowError replaces the title text.
        setupClickListeners()
        showFlowError()
    }

    private fun setupClickListeners() {
        ViewListeners.setOnClickListener(
            requireView().findViewById<View>(R.id.show_phones_redirect),
            View.OnClickListener {
                // The property is lateinit, so a tap before the host assigns it throws instead of
                // doing nothing.
                activityInterfaceActivity.showPhones()
            }
        )
        ViewListeners.setOnClickListener(requireView().findViewById<Button>(R.id.button_back_to_home),
            View.OnClickListener { _ -> activity?.finish() })

        showErrorContainer()
    }

    private fun showFlowError() {
        // A code that matches no branch leaves the layout's default texts and visibility
        // untouched. GENERIC_ERROR and NOT_ELIGIBLE share the recovery screen.
        when (flows) {
            // The length depends on the device touch slop: any slop under 256 shifts to 0, giving
            // 7 of the 8 decoded chars.
            decodeString(
                intArrayOf(-2071190149, 1124491447, -1832456964, 2123510257),
                (ViewConfiguration.getTouchSlop() shr 8) + 7
            ).intern() -> showSomeWrong()
            "ATTEMPTS_EXCEEDED" -> showAttemptsExceeded()
            "WRONG_NUMBER" -> showWrongNumber()
            "GENERIC_ERROR" -> showRecoveryPassword()
            "NOT_ELIGIBLE" -> showRecoveryPassword()
        }
    }

    private fun showWrongNumber() {
        requireView().findViewById<TextView>(R.id.text_view_error_title).text =
            context?.getString(R.string.update_your_phone)
        requireView().findViewById<TextView>(R.id.text_view_error_description).text =
            context?.getString(R.string.update_your_phone_description)
        requireView().findViewById<ImageView>(R.id.image_error)
            .setImageResource(R.drawable.error_logo_yellow)
        // This screen offers the phones link but hides the back button.
        requireView().findViewById<View>(R.id.show_phones_redirect)
            .setVisibility(View.VISIBLE)
        requireView().findViewById<Button>(R.id.button_back_to_home)
            .setVisibility(View.GONE)
    }


    private fun showAttemptsExceeded() {
        requireView().findViewById<TextView>(R.id.text_view_error_title).text =
            context?.getString(
                R.string.attempts_exceeded_error_title
            )
        requireView().findViewById<TextView>(R.id.text_view_error_description).text =
            context?.getString(
                R.string.attempts_exceeded_error_description
            )
        requireView().findViewById<ImageView>(R.id.image_error)
            .setImageResource(R.drawable.default_error_logo)
        // Only this screen shows both the phones link and the back button.
        requireView().findViewById<View>(R.id.show_phones_redirect)
            .setVisibility(View.VISIBLE)
        requireView().findViewById<Button>(R.id.button_back_to_home)
            .setVisibility(View.VISIBLE)
    }

    private fun showRecoveryPassword() {
        requireView().findViewById<TextView>(R.id.text_view_error_title).text =
            context?.getString(
                R.string.recovery_your_password
            )
        requireView().findViewById<TextView>(R.id.text_view_error_description).text =
            context?.getString(
                R.string.recovery_your_password_description
            )
        requireView().findViewById<ImageView>(R.id.image_error)
            .setImageResource(R.drawable.error_logo_yellow)
        requireView().findViewById<View>(R.id.show_phones_redirect)
            .setVisibility(View.VISIBLE)
        requireView().findViewById<Button>(R.id.button_back_to_home)
            .setVisibility(View.GONE)
    }

    private fun showSomeWrong() {
        requireView().findViewById<TextView>(R.id.text_view_error_title).text =
            context?.getString(
                R.string.some_wrong_exception_title
            )
        requireView().findViewById<TextView>(R.id.text_view_error_description).text =
            context?.getString(
                R.string.some_wrong_exception_description_description
            )
        requireView().findViewById<ImageView>(R.id.image_error)
            .setImageResource(R.drawable.default_error_logo)
        // The back button keeps whatever visibility the layout gives it.
        requireView().findViewById<View>(R.id.show_phones_redirect)
            .setVisibility(View.GONE)
    }

    private fun showErrorContainer() {
        applyTitleStyle()
        ViewSetup.setupContainer(
            requireView().findViewById<ConstraintLayout>(R.id.container_show_phones)
        )
        // A focused event on the title lets accessibility services start reading at it.
        requireView().findViewById<TextView>(R.id.text_view_error_title).sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }

    private fun applyTitleStyle() {
        val textView = requireView().findViewById<TextView>(R.id.text_view_error_title)
        ViewSetup.setupTitle(textView)
    }

    /**
     * decodeString passes the cipher a fresh clone of this table on every call, so the shared
     * array itself is never handed over.
     */
    companion object {
        // Placeholder key for the string cipher
        private val tableData = IntArray(18)
    }

    // Decodes an encrypted string, two ints (four chars) per block
    private fun decodeString(encoded: IntArray, length: Int): String {
        var offset: Int
        val block: CharArray = CharArray(4)
        // Two chars per int, so 4 ints give 8 chars.
        val result: CharArray = CharArray(encoded.size shl 1)
        val key: IntArray = tableData.clone()
        var index: Int = 0
        // Steps two ints at a time and reads index + 1, so encoded must have an even size.
        while (index < encoded.size) {
            // toChar keeps the low 16 bits, so each int yields its high half and then its low
            // half; 0x00410042 gives 'A' then 'B'.
            block[0] = (encoded[index] shr 16).toChar()
            block[1] = encoded[index].toChar()
            block[2] = (encoded[index + 1] shr 16).toChar()
            block[3] = encoded[index + 1].toChar()
            CharBlockCipher.process(block, key, false)
            // Each pair of ints fills four chars, so index 2 writes result[4] through result[7].
            offset = index shl 1
            result[offset] = block[0]
            result[offset + 1] = block[1]
            result[offset + 2] = block[2]
            result[offset + 3] = block[3]
            index += 2
        }
        // length cuts off the tail of the decoded chars and must not exceed the result size.
        return String(result, 0, length)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
