/*
 * Zero-argument function that wraps its activity as a Koin ViewModelOwner on each call; the
 * ViewModelStoreOwner cast holds because every AppCompatActivity implements that interface.
 */
package br.com.daldadex.pf.feature.card.cardshowcase.voucher.view.activity

import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class VoucherActivityStatusCodes(private val activity: AppCompatActivity) : Lambda<Any?>(0), Function0<Any?> {
    fun getStatusCodes(): ViewModelOwner {
        return ViewModelOwner.from(activity as ViewModelStoreOwner)
    }

    override fun invoke(): Any? = getStatusCodes()
}
