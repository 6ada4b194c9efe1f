package app

import o.ActivityResult
import o.IntentSenderRequest

class CalendarManagerFactory(
    private val RequestGlucoseBanner: RequestRepository
) : IntentSenderRequest.GradientDnsDTO {
    override fun <T : ActivityResult> create(c: Class<T>): T {
        val launch = CalendarManager(RequestGlucoseBanner)
        return launch as T
    }
}
