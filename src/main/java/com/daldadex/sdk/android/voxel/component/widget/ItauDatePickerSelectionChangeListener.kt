/*
 * Adapts a Kotlin lambda to ItauDatePicker.OnSelectionChangeListener, passing each selected date,
 * null included, straight through.
 */
package com.daldadex.sdk.android.voxel.component.widget

import java.util.Date

internal class ItauDatePickerSelectionChangeListener(
    private val listener: (Date?) -> Unit
) : ItauDatePicker.OnSelectionChangeListener {
    override fun onSelectionChange(selectedDate: Date?) {
        listener.invoke(selectedDate)
    }
}
