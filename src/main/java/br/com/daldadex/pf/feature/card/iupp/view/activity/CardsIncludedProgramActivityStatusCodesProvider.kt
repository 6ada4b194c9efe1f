/*
 * Exposes, as a zero-argument function, a Koin ViewModelOwner built from the given activity's
 * view-model store.
 */
package br.com.daldadex.pf.feature.card.iupp.view.activity

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class CardsIncludedProgramActivityStatusCodesProvider(private val activity: AppCompatActivity) : Lambda<Any?>(0), Function0<Any?> {

    fun createStatusCodes(): ViewModelOwner =
        ViewModelOwner.from(activity as ViewModelStoreOwner)

    override fun invoke(): Any? = createStatusCodes()
}
