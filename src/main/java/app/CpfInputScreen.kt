/*
 * Wires the CPF input screen to its view model. The producer gets the view model factory from the
 * injector singleton. The observer turns a Boolean LiveData into the continue button's enabled
 * state. The text listener sends each edit to the view model and recolors the spinner's bottom
 * border.
 */
package app

import android.text.Editable
import br.com.daldadex.sdk.android.trackingcards.component.widget.form.FormControlView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import br.com.daldadex.pf.R as FormR
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat

internal object CpfViewModelFactoryProducer : () -> CpfViewModelFactory {
    /**
     * Each call goes through CpfInjector.getInstance(), so every produced factory comes from the
     * injector current at that moment.
     */
    override fun invoke(): CpfViewModelFactory = CpfInjector.getInstance().viewModelFactory()
}

internal class ContinueButtonObserver<T>(private val cpf: CpfInputScreen) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        setEnabledState(value)
    }

    // A missing value leaves the continue button enabled
    fun setEnabledState(value: Boolean?) {
        // The button is looked up from the screen's root view on every change, so the root view
        // must already exist when updates arrive.
        CpfInputScreen.cpfRootView(cpf).findViewById<ItauButton>(FormR.id.button_zip_code_input_continue).apply {
            isEnabled = value ?: true
        }
    }
}

internal class CpfTextChangedListener(
    private val formView: FormControlView,
    private val cpf: CpfInputScreen
) : (Editable?) -> Unit {

    override fun invoke(p1: Editable?) {
        onEdit(p1)
    }

    fun onEdit(text: Editable?) {
        // A null Editable is ignored, so neither the view model nor the border is touched.
        text ?: return

        CpfInputScreen.cpfViewModel(cpf).onTextChanged(text.toString())

        // Runs after every non-null edit, including one that clears the text, so the border keeps
        // the accent color once typing starts.
        formView.findCachedViewById(FormR.id.spinner_bottom_border).apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    formView.context,
                    FormR.color.accent
                )
            )
        }
    }
}
