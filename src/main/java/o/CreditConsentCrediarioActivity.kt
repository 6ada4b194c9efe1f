/*
 * Given a Location, returns the LocationInfo produced by getServerParametersType.GradientCard1,
 * called with Dispatchers.IO and a LocationPanListener wrapping that location.
 */
package o

import android.location.Location
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class CreditConsentCrediarioActivity {

    suspend operator fun invoke(location: Location): LocationInfo {
        return getServerParametersType.GradientCard1(
            Dispatchers.IO as CoroutineContext,
            LocationPanListener(location, null) as Function2<*, *, *>
        )
    }
}
