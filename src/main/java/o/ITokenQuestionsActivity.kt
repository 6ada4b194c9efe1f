package o

object ITokenQuestionsActivity {
    @JvmStatic
    val defaultFence: getLastFenceUpdateTimeMillis =
        inFridayInterval.GradientDnsDTO(false, false, DefaultFenceSetup.instance, 3, null)
}
