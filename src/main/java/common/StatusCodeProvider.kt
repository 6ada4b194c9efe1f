package common

import androidx.fragment.app.Fragment
import o.DeviceCoresCollector
import o.Keep
import org.koin.androidx.viewmodel.ViewModelOwner

class StatusCodeProvider(private val fragment: Fragment) : DeviceCoresCollector(0), Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        return statusCode()
    }

    fun statusCode(): ViewModelOwner {
        return ViewModelOwner.from(fragment as Keep)
    }
}
