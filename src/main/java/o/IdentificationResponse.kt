/*
 * Shows a bottom sheet where the user types an optional description and returns the text through
 * OnAddTextListener. The maximum length is derived from the key's length. newInstance must build
 * the sheet, because it sets the listener, key, starting description and segment that
 * onViewCreated and the conclude button read. onViewCreated wires the buttons, prefills the text,
 * computes the limit, installs the length filter and the live counter, and sets accessibility
 * focus. Only the conclude button delivers the text; closing or cancelling just dismisses.
 */
package o

import common.bindView
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import br.com.daldadex.feature.qrcodereceive.R
import br.com.daldadex.feature.qrcodereceive.commons.TypeKeyEnum
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixButtonView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixItauFontTextView
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextInputEditText
import br.com.daldadex.sdk.android.instant.core.widget.TorteTixTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class IdentificationResponse : BottomSheetDialogFragment() {

    // region Widgets
    private val pixBottomSheetTitleTextView: TorteTixTextView by bindView(R.id.tv_bottom_sheet_title)
    private val torteTixEdtDescription: TorteTixTextInputEditText by bindView(R.id.et_qr_code_description)
    private val pixCloseImageView: TorteTixItauFontTextView by bindView(R.id.iv_qr_code_message_close)
    private val paymentConcluded: TorteTixButtonView by bindView(R.id.btn_qr_code_generate)
    private val tvMaxCharacter: TorteTixTextView by bindView(R.id.tv_qr_code_max_character)
    // endregion

    // region Properties
    private lateinit var onAddTextListener: OnAddTextListener
    private var key: String? = null
    private var description: String? = null
    /**
     * Lateinit, so reading it in onViewCreated throws unless newInstance set it first.
     */
    private lateinit var segment: `getElectronicPassword2$jornada_partida_debug`

    /**
     * Stays 0 when key is null, and a LengthFilter(0) then rejects every typed character.
     */
    private var maxCharacters: Int = 0
    private var typeKey: TypeKeyEnum? = null
    // endregion

    // region Overridden methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press or an outside tap dismisses the sheet without calling onAddTextListener.
        isCancelable = true
        setStyle(
                STYLE_NORMAL,
                R.style.Instant_Payment_DialogStyle
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(
                R.layout.fragment_bottom_sheet_optional_description,
                container,
                false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCloseButton()
        setupConcludeButton()
        // The prefill runs before the length filter is installed, so the filter does not cut it,
        // and before setupMaxCharacter, so the counter sees the prefilled text.
        fillDescription(description)
        setupMaxCharacter()
        // Must follow setupMaxCharacter, which computes the maxCharacters this filter reads.
        setupLengthFilter()
        edtDescriptionChangedListener()
        TorteTixTransferSimulateDebit.CardSelected(torteTixEdtDescription, requireActivity())
        setupAccessibility()
        // Passes a fixed screen tag together with the string resource that segment selects.
        getCode(requireActivity())
                .GradientCard0("SA:LG:PF:Cobranca:QrCodeDescricao", getString(segment.GradientCard1()))
    }

    private fun setupAccessibility() {
        AccessibilityHelper.markAsHeading(pixBottomSheetTitleTextView)
        AccessibilityHelper.setClassName(pixCloseImageView, Button::class.java.name)

        when {
            // With accessibility on, focus goes to the close button; otherwise the description
            // field is handed to the other helper.
            AccessibilityHelper.isAccessibilityEnabled(requireContext()) ->
                AccessibilityHelper.postFocus(pixCloseImageView, 0)
            else -> TorteTixDynamicAdditionalInformation(torteTixEdtDescription)
        }
    }

    private fun setupLengthFilter() {
        torteTixEdtDescription.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCharacters))
    }

    private fun setupMaxCharacter() {
        // Skipped entirely when key is null, which leaves the counter label unchanged and the
        // limit at 0.
        key?.let { key ->
            maxCharacters = `getOwnership$jornada_partida_debug`.Data.CardSelected(key.length)

            if (torteTixEdtDescription.text.isNullOrEmpty()) {
                val minCharacterDesc = requireActivity().getString(R.string.min_character_description)
                // Concatenates the resource text and the limit directly, with no separator in
                // between.
                tvMaxCharacter.text = minCharacterDesc + maxCharacters
            } else {
                // With 5 prefilled characters and a limit of 30, the label reads "5/30".
                tvMaxCharacter.text = "${torteTixEdtDescription.text.toString().length}/$maxCharacters"
            }
        }
    }

    private fun setupConcludeButton() {
        ViewListeners.setOnClickListener(paymentConcluded) {
            // The event is sent before the text is delivered and before the sheet closes.
            CardValidationResponse(requireActivity()).GradientCard0("BTN:Cobranca:DescricaoConcluido")
            // Delivers the current text even when it is empty.
            onAddTextListener.GradientCard1(torteTixEdtDescription.text.toString())
            dismiss()
        }
    }

    private fun setupCloseButton() {
        ViewListeners.setOnClickListener(pixCloseImageView) {
            dismiss()
        }
    }

    private fun edtDescriptionChangedListener() {
        TorteTixTransferSimulateDebit.Data(torteTixEdtDescription, object : (Editable?) -> Unit {
            // These four characters are passed unchanged to every CharPairCipher.decrypt call
            // below.
            private val firstKey = '\ua677'
            private val secondKey = '\uab17'
            private val thirdKey = '\u8b53'
            private val fourthKey = '\u7559'

            override fun invoke(editable: Editable?) {
                editable?.apply {
                    val characterCount = length
                    val separator = decode(charArrayOf(), 1 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern()
                    // Runs on each edit, so the count follows typing and deletions immediately.
                    tvMaxCharacter.text = "$characterCount$separator$maxCharacters"
                }
            }

            // Decodes an obfuscated string two characters at a time.
            private fun decode(encoded: CharArray, length: Int): String {
                val decoded = CharArray(encoded.size)
                val pair = CharArray(2)
                var index = 0
                // Reads two characters per step, so the array must have even length or index + 1
                // runs past the end.
                while (index < encoded.size) {
                    pair[0] = encoded[index]
                    pair[1] = encoded[index + 1]
                    // The pair buffer is read back after this call, so the result depends on the
                    // call filling it.
                    CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                    decoded[index] = pair[0]
                    decoded[index + 1] = pair[1]
                    index += 2
                }
                // Keeps only the first length characters, so length must not exceed the array
                // size.
                return String(decoded, 0, length)
            }
        }, null, null, 6, null)
    }

    private fun attachListener(listener: OnAddTextListener) {
        this.onAddTextListener = listener
    }

    private fun fillDescription(s: String?) {
        // A null description leaves the field empty.
        s?.let { torteTixEdtDescription.setText(it) }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The lookup waits for the show event, when the Material dialog's sheet container
            // exists.
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(
                        com.google.android.material.R.id.design_bottom_sheet
                ) as FrameLayout
                BottomSheetBehavior.from(bottomSheet).GradientCard0(3)
            }
        }
    }
    // endregion

    companion object {

        fun newInstance(
                onAddTextListener: OnAddTextListener,
                valueValidator: String?,
                key: String,
                typeKey: TypeKeyEnum,
                baseSegment: `getElectronicPassword2$jornada_partida_debug`
        ): IdentificationResponse {
            // These fields exist only on this instance and are not stored in the fragment
            // arguments.
            return IdentificationResponse().apply {
                // attachListener is private, yet the companion can call it because it sits in the
                // same class.
                this.attachListener(onAddTextListener)
                this.description = valueValidator
                this.key = key
                this.typeKey = typeKey
                this.segment = baseSegment
            }
        }
    }
}
