/*
 * Shows a bottom sheet dialog with a title, three subtitle lines and an action button, filled from
 * private fields once the layout is inflated. onViewCreated binds the views first, because every
 * later step uses those lateinit references. It then sets the texts, click handlers and
 * accessibility, and finally runs the optional view-created callback. The action button runs the
 * optional dismiss listener before closing the sheet, while the close label only closes it. Empty
 * strings and a non-positive amount leave the layout's own text in place.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldadex.sdk.android.voxel.component.widget.DialogAccessibilityUtils
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.ItauLabelTextView
import com.daldadex.sdk.android.voxel.component.widget.toPTBRCurrency

class BottomSheetFragment : BottomSheetDialogFragment() {

    private var dismissListener: (() -> Unit)? = null
    private var viewCreatedCallback: (() -> Unit)? = null

    private var title: String = ""
    private var subtitleOne: String = ""
    private var amount: Double = 0.0
    private var subtitleThree: String = ""
    private var buttonName: String = ""

    private lateinit var bottomSheetTitle: TextView
    private lateinit var bottomSheetSubTitleOne: TextView
    private lateinit var bottomSheetSubTitleTwo: TextView
    private lateinit var bottomSheetSubTitleThree: TextView
    private lateinit var bottomSheetButton: ItauButton
    private lateinit var buttomClose: ItauLabelTextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.itau_default_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        setTexts()
        setClickListeners()
        setAccessibility()
        viewCreatedCallback?.invoke()
    }

    private fun bindViews(view: View) {
        bottomSheetTitle = view.findViewById(R.id.tv_tag)
        bottomSheetSubTitleOne = view.findViewById(R.id.dialog_text_one)
        bottomSheetSubTitleTwo = view.findViewById(R.id.dialog_text_two)
        bottomSheetSubTitleThree = view.findViewById(R.id.dialog_text_three)
        bottomSheetButton = view.findViewById(R.id.bt_want)
        buttomClose = view.findViewById(R.id.closeButton)
    }

    private fun setTexts() {
        if (title.isNotEmpty()) {
            bottomSheetTitle.text = title
        }

        if (subtitleOne.isNotEmpty()) {
            bottomSheetSubTitleOne.text = subtitleOne
        }

        // The amount is shown only when strictly positive, so the default 0.0 and negative values
        // keep the layout text.
        if (amount > 0) {
            bottomSheetSubTitleTwo.text = amount.toPTBRCurrency()
        }

        if (subtitleThree.isNotEmpty()) {
            bottomSheetSubTitleThree.text = subtitleThree
        }

        if (buttonName.isNotEmpty()) {
            bottomSheetButton.setText(buttonName)
        }

        // This runs after bindViews because the delegate needs the bound close view, which it
        // makes read as a button.
        applyAccessibilityDelegate()
    }

    private fun setClickListeners() {
        // Only this button runs the dismiss listener, and it does so before dismiss; the close
        // label skips the listener.
        bottomSheetButton.setOnClickListener {
            dismissListener?.invoke()
            dismiss()
        }

        buttomClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setAccessibility() {

        // The title is marked as a heading, and the action button's class is set to Button so
        // screen readers call it a button.
        DialogAccessibilityUtils.setHeaderAccessibility(bottomSheetTitle)

        DialogAccessibilityUtils.setClassAccessibilityView(bottomSheetButton, Button::class.java.name)

        // Read the three subtitle lines as one sentence on the first line
        if (subtitleOne.isNotEmpty() && amount > 0 && subtitleThree.isNotEmpty()) {
            // For example, subtitles "A " and " B" with amount 10.0 give "A " plus the formatted
            // 10.0 plus " B". No spaces are added, so any spacing must be inside the subtitles.
            bottomSheetSubTitleOne.contentDescription = subtitleOne + amount.toPTBRCurrency() + subtitleThree
            // The second and third lines are hidden from accessibility so the joined text is not
            // read twice. If any part is missing, each line is read on its own.
            bottomSheetSubTitleTwo.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            bottomSheetSubTitleThree.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    private fun applyAccessibilityDelegate() {
        ViewCompat.setAccessibilityDelegate(buttomClose, BottomSheetButtonAccessibilityDelegate())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
