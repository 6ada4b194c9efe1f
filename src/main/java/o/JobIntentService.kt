package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class JobIntentService(
        private val accountId: String
) : setAcessibilityListener() {
    private val _first: MutableLiveData<Boolean> = MutableLiveData()
    private val first: LiveData<Boolean> = _first

    private val _second: MutableLiveData<Boolean> = MutableLiveData()
    private val second: LiveData<Boolean> = _second

    private val _third: MutableLiveData<Boolean> = MutableLiveData()
    private val third: LiveData<Boolean> = _third

    fun CardSelected(): LiveData<Boolean> = first

    fun GradientDnsDTO(): LiveData<Boolean> = second

    fun GradientCard1(): LiveData<Boolean> = third

    // The first flag tells whether no value is stored for the account; the other two are reset.
    fun Phones() = with(_first) {
        value = TextIconView() == null
        _second.value = false
        _third.value = false
    }

    fun GradientCard1(
            z: Boolean
    ) {
        getMaxWidth.GradientCard0.Phones()?.GradientCard0(accountId, z)
    }

    fun TextIconView(): Boolean? = getMaxWidth.GradientCard0.Phones()?.GradientCard0(accountId)

    // Toggles the flag; an unset flag counts as false.
    fun Data() = with(_second) { value = value?.not() ?: true }

    // Toggles the flag; an unset flag counts as false.
    fun GradientCard0() = with(_third) { value = value?.not() ?: true }
}
