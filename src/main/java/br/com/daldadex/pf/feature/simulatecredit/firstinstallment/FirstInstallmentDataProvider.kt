/*
 * Wraps the activity's view model store in a Koin ViewModelOwner; calling an instance as a
 * function runs data.
 */
package br.com.daldadex.pf.feature.simulatecredit.firstinstallment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class FirstInstallmentDataProvider(private val activity: AppCompatActivity): () -> ViewModelOwner {
    fun data(): ViewModelOwner =
        ViewModelOwner.from(activity as ViewModelStoreOwner)

    override fun invoke(): ViewModelOwner = data()
}
