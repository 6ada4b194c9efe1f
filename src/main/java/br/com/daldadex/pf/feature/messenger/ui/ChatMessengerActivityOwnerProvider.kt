package br.com.daldadex.pf.feature.messenger.ui

import androidx.appcompat.app.AppCompatActivity
import o.DeviceCoresCollector
import o.Keep
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Wraps the given activity so it can be used where an ViewModelOwner value is expected.
 */
class ChatMessengerActivityOwnerProvider(
    private val activity: AppCompatActivity
) : DeviceCoresCollector<ViewModelOwner>(0), Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner = provide()

    /**
     * The cast throws ClassCastException unless the activity also implements Keep.
     */
    fun provide(): ViewModelOwner = ViewModelOwner.from(activity as Keep)

}
