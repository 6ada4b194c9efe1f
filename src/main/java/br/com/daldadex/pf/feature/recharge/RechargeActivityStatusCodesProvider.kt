package br.com.daldadex.pf.feature.recharge

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class RechargeActivityStatusCodesProvider(private val activity: AppCompatActivity): Lambda<Any>(0), Function0<Any> {

    /**
     * The cast throws ClassCastException unless the activity also implements ViewModelStoreOwner, checked on
     * every call.
     */
    fun statusCodes(): ViewModelOwner = ViewModelOwner.from(activity as ViewModelStoreOwner)

    override fun invoke(): Any {
        return statusCodes()
    }
}
