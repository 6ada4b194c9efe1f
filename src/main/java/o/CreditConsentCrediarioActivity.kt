package o

import android.location.Location
import o.getServerParametersType
import o.processActivity
import o.setDividerDrawableVertical

class CreditConsentCrediarioActivity {

    suspend operator fun invoke(location: Location): LocationInfo {
        return getServerParametersType.GradientCard1(
            setDividerDrawableVertical.GradientCard0() as processActivity,
            LocationPanListener(location, null) as Function2<*, *, *>
        )
    }
}
