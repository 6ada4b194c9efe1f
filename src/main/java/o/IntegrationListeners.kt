package o

interface IntegrationListeners {
    fun onTrackEvent(category: String, data: HashMap<String, Any>)
    fun onTrackScreen(screenName: String)
    fun onNavigate(screenName: String, data: HashMap<String, Any>)
    fun initTokenProcess(captureMethod: CaptureMethodDescription = CaptureMethodDescription.INSTALLED)
    fun onRefresh()
}
