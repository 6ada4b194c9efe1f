package br.com.daldadex.pf.feature.limits.view

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

/** Builds the [ViewModelOwner] for [activity]. */
class LimitActivityStatusCodesLoader(private val activity: AppCompatActivity) :
    Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    /**
     * Throws ClassCastException unless the given activity also implements ViewModelStoreOwner. Each call builds
     * the value again.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity as ViewModelStoreOwner)
}
