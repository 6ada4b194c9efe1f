/*
 * Holds the opt-in status screen's mode and routes its user actions to an optional listener. Click
 * and profile-selection callbacks go to contextChange and are dropped silently while it is null.
 * The multiple/single flag decides which listener method an action triggers, and stateHolder
 * publishes the matching state as LiveData, starting at Initial. The setters are plain assignments
 * that notify nobody.
 */
package o

import itau.com.br.optinmanagerlibrary.whatsapp.model.OptinProfileConfig
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class MultipleStatusViewModel : ViewModel(), MultipleStatusHandler {

    private var profileConfigs: List<OptinProfileConfig> = emptyList()

    private var multipleEnabled: Boolean = true

    private var collector: StatusType = StatusType.UNKNOWN

    private var contextChange: MultipleStatusListener? = null

    /**
     * Exposed through state; setValue is used throughout, so updates must come from the main
     * thread.
     */
    private val stateHolder: MutableLiveData<MultipleStatusState> = MutableLiveData()

    init {
        this.stateHolder.setValue(MultipleStatusState.Initial)
    }

    val state: MutableLiveData<MultipleStatusState>
        get() = this.stateHolder

    override fun getProfileConfigs(): List<OptinProfileConfig> {
        return this.profileConfigs
    }

    fun setProfileConfigs(list: List<OptinProfileConfig>) {
        this.profileConfigs = list
    }

    override fun isMultipleEnabled(): Boolean {
        return this.multipleEnabled
    }

    fun setMultipleEnabled(z: Boolean) {
        this.multipleEnabled = z
    }

    override fun getCollector(): StatusType {
        return this.collector
    }

    fun setCollector(value: StatusType) {
        this.collector = value
    }

    fun setContextChange(model: MultipleStatusListener?) {
        this.contextChange = model
    }

    override fun onActionClicked() {
        if (this.isMultipleEnabled()) {
            val model = this.contextChange
            if (model != null) {
                model.onMultipleAction()
            }
            return
        }
        val model2 = this.contextChange
        if (model2 != null) {
            model2.onSingleAction()
        }
    }

    override fun onProfileSelected(config: OptinProfileConfig) {
        val model = this.contextChange
        if (model != null) {
            model.onProfileSelected(config)
        }
    }

    /**
     * Publishes Multiple without touching multipleEnabled, so the flag and the published state can
     * differ afterwards.
     */
    fun resetState() {
        this.stateHolder.setValue(MultipleStatusState.Multiple)
    }

    /**
     * The flag flips before the listener is told, so onModeToggled sees the new mode. For example,
     * true becomes false and Single is published last.
     */
    fun toggleMultiple() {
        setMultipleEnabled(!isMultipleEnabled())
        val model = this.contextChange
        if (model != null) {
            model.onModeToggled()
        }
        this.stateHolder.setValue(if (!isMultipleEnabled()) MultipleStatusState.Single else MultipleStatusState.Multiple)
    }
}
