package kotlinx.android.synthetic.main.voice_value_picker_fragment

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.R

// The views of layout voice_value_picker_fragment, looked up as the Kotlin Android Extensions plugin did.

val Fragment.valuePickerEditText: EditText
    get() = requireView().findViewById<EditText>(R.id.valuePickerEditText)!!

val Fragment.valuePickerContinueButton: Button
    get() = requireView().findViewById<Button>(R.id.valuePickerContinueButton)!!

val Fragment.valuePickerResetButton: Button
    get() = requireView().findViewById<Button>(R.id.valuePickerResetButton)!!

val Fragment.valuePickerAddOneButton: Button
    get() = requireView().findViewById<Button>(R.id.valuePickerAddOneButton)!!

val Fragment.valuePickerAddFiveButton: Button
    get() = requireView().findViewById<Button>(R.id.valuePickerAddFiveButton)!!

val Fragment.valuePickerAddTenButton: Button
    get() = requireView().findViewById<Button>(R.id.valuePickerAddTenButton)!!

val Fragment.valuePickerAddFifityButton: Button
    get() = requireView().findViewById<Button>(R.id.valuePickerAddFifityButton)!!

val Fragment.voiceTransactionMicButton: View
    get() = requireView().findViewById<View>(R.id.voiceTransactionMicButton)!!

val Fragment.valuePickerAddOneLabel: TextView
    get() = requireView().findViewById<TextView>(R.id.valuePickerAddOneLabel)!!

val Fragment.valuePickerAddFiveLabel: TextView
    get() = requireView().findViewById<TextView>(R.id.valuePickerAddFiveLabel)!!

val Fragment.valuePickerAddTenLabel: TextView
    get() = requireView().findViewById<TextView>(R.id.valuePickerAddTenLabel)!!

val Fragment.valuePickerAddFifityLabel: TextView
    get() = requireView().findViewById<TextView>(R.id.valuePickerAddFifityLabel)!!

val Fragment.invalidValue: TextView
    get() = requireView().findViewById<TextView>(R.id.invalidValue)!!

val Fragment.soundIndicator: View
    get() = requireView().findViewById<View>(R.id.soundIndicator)!!
