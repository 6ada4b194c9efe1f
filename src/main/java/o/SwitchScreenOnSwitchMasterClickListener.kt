package o

class SwitchScreenOnSwitchMasterClickListener {

  companion object {
    private val listener: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, false, SwitchScreenOnSwitchMasterClickListenerData, 3, null)

    @JvmStatic
    fun getListener(): getLastFenceUpdateTimeMillis {
      return listener
    }
  }
}
