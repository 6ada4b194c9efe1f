package br.com.daldadex.pf.feature.messenger.ui

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Wraps the given activity so it can be used where an ViewModelOwner value is expected.
 */
class ChatMessengerActivityOwnerProvider(
    private val activity: AppCompatActivity
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner = provide()

    /**
     * The cast throws ClassCastException unless the activity also implements ViewModelStoreOwner.
     */
    fun provide(): ViewModelOwner = ViewModelOwner.from(activity as ViewModelStoreOwner)

}
