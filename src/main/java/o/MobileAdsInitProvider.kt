package o

import kotlin.coroutines.Continuation

internal object MobileAdsInitProvider : Continuation<Any> {
    private val Data: processActivity = o.ElementsService.Data as processActivity

    override val context: processActivity
        get() = Data

    override fun resumeWith(result: Result<Any>) {
    }

}
