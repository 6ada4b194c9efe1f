/*
 * A spinner that is its own item-selection listener, passes selection events on to a listener
 * supplied by the caller, and publishes a Selected or NotSelected state through the read-only
 * selection LiveData. State only flows once setOnItemSelectedListener has been called, even with
 * null, because that call is what registers the spinner with the base class. The first
 * onItemSelected call is not forwarded and is reported as NotSelected.
 */
package com.daldadex.sdk.android.voxel.component.spinner.observer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import support.SpinnerSelection

class ItauSpinnerObservable @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSpinner(context, attrs, defStyleAttr), AdapterView.OnItemSelectedListener {

    private var externalListener: AdapterView.OnItemSelectedListener? = null

    private val mutableSelection = MutableLiveData<SpinnerSelection>()
    val selection: LiveData<SpinnerSelection>
        get() {
            return mutableSelection
        }

    /**
     * The caller's listener is stored rather than registered, so the base class always calls this
     * spinner, which then forwards each event.
     */
    override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
        super.setOnItemSelectedListener(this)
        externalListener = listener
    }

    private var firstSelection = true
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // One-shot flag: after the first callback, every later selection is forwarded and marked
        // Selected.
        if (firstSelection) {
            firstSelection = false
            mutableSelection.value = SpinnerSelection.NotSelected
            return
        }
        externalListener?.onItemSelected(parent, view, position, id)
        mutableSelection.value = SpinnerSelection.Selected
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        externalListener?.onNothingSelected(parent)
        mutableSelection.value = SpinnerSelection.NotSelected
    }
}
