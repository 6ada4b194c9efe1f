/*
 * Wraps DateSelectionDialog actions as view click listeners and a date-picker selection listener,
 * so callers can wire the dialog's buttons and picker without writing lambdas.
 */
package o

import android.view.View
import com.daldadex.sdk.android.voxel.component.widget.ItauDatePicker

/**
 * Listener factories for a [DateSelectionDialog].
 */
object DatePickerListeners {

    @JvmStatic
    fun dismissClickListener(
        value: DateSelectionDialog,
    ): View.OnClickListener = View.OnClickListener { value.dismiss() }

    @JvmStatic
    fun confirmClickListener(
        data: DateSelectionDialog,
    ): View.OnClickListener = View.OnClickListener { data.confirm() }

    /**
     * Each selection change reported by the picker is passed straight to selectDate on the given
     * dialog.
     */
    @JvmStatic
    fun dateSelectionListener(
        dialog: DateSelectionDialog,
    ): ItauDatePicker.OnSelectionChangeListener = ItauDatePicker.OnSelectionChangeListener { date ->
        dialog.selectDate(date)
    }
}
