/*
 * Lets the user type a limit, passes each edit through GlobalLimitViewModel for formatting, and
 * restyles the input according to what that view model reports. onViewCreated subscribes to four
 * LiveData streams (limit value, high warning, low warning, hint) and attaches a LimitTextWatcher
 * whose callbacks lead back to the view model. A warning paints the message, label and underline
 * in the warning color and shows the icon. A new limit value restores the neutral message saved by
 * setWrongLimitText, which must have run before hideInfoText reads the lateinit field.
 */
package o

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.math.BigDecimal
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat

class GlobalLimitFragment : BaseLimitInputFragment() {
    // Information text shown again once a warning is cleared
    private lateinit var neutralTextInfo: CharSequence

    /**
     * Created on first access; ensureInjected runs before the injector is asked for the factory,
     * and the instance is scoped to this fragment.
     */
    private val viewModel: GlobalLimitViewModel by lazy {
        ensureInjected()
        ViewModelProvider(
            this,
            PelveTiaInjector.getInstance().viewModelFactories().globalLimitFactory()
        ).get(GlobalLimitViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so fragments of that activity get the same instance; it is
     * exposed to the base class through provideSharedViewModel.
     */
    private val sharedViewModel: LimitSharedViewModel by lazy {
        ensureInjected()
        ViewModelProvider(
            activity as FragmentActivity,
            PelveTiaInjector.getInstance().viewModelFactories().sharedLimitFactory()
        ).get(LimitSharedViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.limit_input_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they stop with the view and are
            // registered again when the view is recreated.
            limitValue().observe(viewLifecycleOwner, limitObserver())
            highValueWarning().observe(viewLifecycleOwner, warningHighObserver())
            lowValueWarning().observe(viewLifecycleOwner, warningLowObserver())
            limitHint().observe(viewLifecycleOwner, hintObserver())
        }
        requireView().findViewById<EditText>(R.id.edit_text_input_limit).apply {
            addTextChangedListener(formatterWatcher(this))
        }
    }

    private fun warningLowObserver() = Observer<String> { updateLow(it) }

    private fun updateLow(warningText: String) {
        showWrongLimit(
            getString(R.string.input_limit_warning_low_value),
            warningText
        )
    }

    private fun warningHighObserver() = Observer<String> { updateHigh(it) }

    private fun updateHigh(warningText: String) {
        showWrongLimit(
            getString(R.string.input_limit_warning_high_value),
            warningText
        )
    }

    private fun limitObserver() = Observer<BigDecimal> { onLimitChanged(it) }

    /**
     * Null emissions are ignored. A value both fills the input and clears any warning styling left
     * by showWrongLimit.
     */
    private fun onLimitChanged(bigDecimal: BigDecimal?) {
        bigDecimal?.let {
            setLimitValue(it)
            hideInfoText()
        }
    }

    private fun hintObserver() = Observer<String> { updateHint(it) }

    private fun updateHint(hint: String?) {
        requireView().findViewById<EditText>(R.id.edit_text_input_limit).apply {
            // A null hint falls back to the unset_value text.
            this.hint = hint ?: getString(R.string.unset_value)
            refreshHintStyle()
        }
    }

    override fun onSimulationChanged(simulation: LimitSimulation) {
        with(viewModel) {
            setSimulation(simulation)
            // A missing old or current limit stays null here and is shown as unset_value in
            // setWrongLimitText.
            val old = simulation.oldLimit()?.let { formatCurrency(it) }
            val current = simulation.currentLimit()?.let { formatCurrency(it) }
            setWrongLimitText(old, current)
        }
    }

    private fun setWrongLimitText(old: String?, current: String?) {
        // The format string receives the old limit first, then the current one, with unset_value
        // for either when absent.
        requireView().findViewById<TextView>(R.id.text_view_warning_wrong_limit).text =
            String.format(
                getString(R.string.input_limit_information_text),
                old ?: getString(R.string.unset_value),
                current ?: getString(R.string.unset_value)
            ).applyStyle(
                getString(R.string.real_symbol_text_label),
                old,
                current
            )

        // The styled text is read back and cached so hideInfoText can put it back after a warning
        // message replaced it.
        neutralTextInfo = requireView().findViewById<TextView>(R.id.text_view_warning_wrong_limit).text
    }

    /**
     * Runs after every edit: the raw text goes to the view model, and only a
     * LimitContainerFragment parent is notified. The underline minimum height is then set from the
     * default_margin_8dp dimension.
     */
    private fun updateFormatting(editable: Editable) {
        viewModel.onLimitTextChanged(editable.toString())
        (parentFragment as? LimitContainerFragment)?.onLimitEdited()
        requireView().findViewById<View>(R.id.view_underline).minimumHeight =
            resources.getDimension(R.dimen.default_margin_8dp).toInt()

        val typeface =
            context?.let { ResourcesCompat.getFont(it, R.font.itau_text_bd) }

        requireView().findViewById<TextView>(R.id.text_view_new_limit_label).apply {
            this.typeface = typeface
        }
    }

    /**
     * The watcher gets the EditText plus two callbacks: one returns the formatted text and one
     * runs after the text changes.
     */
    private fun formatterWatcher(editText: EditText) = LimitTextWatcher(
        editText,
        this::limitFormatterListener,
        this::afterTextChangedListener
    )

    private fun limitFormatterListener(limitString: String): String =
        limitString.formatLimit()

    private fun afterTextChangedListener(editable: Editable) {
        updateFormatting(editable)
    }

    private fun String.formatLimit(): String =
        viewModel.formatLimitInput(this)

    override fun provideSharedViewModel(): LimitSharedViewModel =
        sharedViewModel

    /**
     * The icon is hidden even when detached; the neutral text and default colors are only restored
     * while a context exists.
     */
    private fun hideInfoText() {
        requireView().findViewById<TextView>(R.id.text_view_icon_warning).visibility = View.GONE
        context?.let {
            requireView().findViewById<TextView>(R.id.text_view_warning_wrong_limit).text =
                neutralTextInfo
            requireView().findViewById<TextView>(R.id.text_view_warning_wrong_limit).setTextColor(
                ContextCompat.getColor(it, R.color.guide_default_text_secondary)
            )
            requireView().findViewById<EditText>(R.id.edit_text_input_limit).setTextColor(
                ContextCompat.getColor(it, R.color.orange_ec7000)
            )
            requireView().findViewById<View>(R.id.view_underline)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.orange_ec7000
                    )
                )
            requireView().findViewById<TextView>(R.id.text_view_new_limit_label).setTextColor(
                ContextCompat.getColor(it, R.color.guide_title)
            )
        }
    }

    private fun showWrongLimit(format: String, value: String?) {
        // onInvalidLimit is called before any styling. For a low warning, updateLow passes
        // input_limit_warning_low_value as the format and the observed text as its argument.
        onInvalidLimit()
        requireView().findViewById<TextView>(R.id.text_view_warning_wrong_limit).text =
            String.format(format, value ?: getString(R.string.unset_value))
        // Colors are only applied while a context exists, but the icon below is made visible in
        // every case.
        context?.let {
            requireView().findViewById<TextView>(R.id.text_view_warning_wrong_limit).setTextColor(
                ContextCompat.getColor(it, R.color.guide_warning_element)
            )
            requireView().findViewById<TextView>(R.id.text_view_new_limit_label).setTextColor(
                ContextCompat.getColor(it, R.color.guide_warning_element)
            )
            requireView().findViewById<View>(R.id.view_underline).setBackgroundColor(
                ContextCompat.getColor(it, R.color.guide_warning_element)
            )
            requireView().findViewById<EditText>(R.id.edit_text_input_limit).setTextColor(
                ContextCompat.getColor(it, R.color.guide_title)
            )
        }
        requireView().findViewById<TextView>(R.id.text_view_icon_warning).visibility = View.VISIBLE
    }
}
