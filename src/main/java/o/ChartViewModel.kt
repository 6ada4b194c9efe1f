package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

public class ChartViewModel : BaseViewModel() {
    private val _data = MutableLiveData<ChartData>()
    private val liveData = _data as LiveData<ChartData>

    /**
     *
     * Get the LiveData, whose value will be a model of the data to display a Chart
     */
    public fun getData(): LiveData<ChartData> = liveData


    /**
     *
     * Updates the chart state according to the given interaction
     */
    public fun onEvent(interactor: ChartEvent) {
        when (interactor) {
            is ChartEvent.Expand -> expand()
            is ChartEvent.Collapse -> collapse()
        }
    }

    private fun expand() {
        _data.value = ChartData.Expanded(expanded = true)
    }

    private fun collapse() {
        _data.value = ChartData.Collapsed(expanded = true)
    }
}
