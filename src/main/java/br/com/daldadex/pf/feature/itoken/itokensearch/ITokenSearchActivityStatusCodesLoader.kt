package br.com.daldadex.pf.feature.itoken.itokensearch

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

/** Builds the [ViewModelOwner] for [activity]. */
class ITokenSearchActivityStatusCodesLoader(private val activity: AppCompatActivity) :
    Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    /**
     * The cast throws ClassCastException unless the activity passed in also implements ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(activity as ViewModelStoreOwner)
}
