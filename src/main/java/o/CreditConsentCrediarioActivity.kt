package o

import android.location.Location
import o.processActivity
import kotlinx.coroutines.Dispatchers

class CreditConsentCrediarioActivity {

    suspend operator fun invoke(location: Location): LocationInfo {
        return getServerParametersType.GradientCard1(
            Dispatchers.IO as processActivity,
            LocationPanListener(location, null) as Function2<*, *, *>
        )
    }
}
