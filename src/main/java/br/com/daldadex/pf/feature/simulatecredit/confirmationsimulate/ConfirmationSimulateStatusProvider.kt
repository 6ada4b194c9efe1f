/*
 * Wraps the activity's view model store in a Koin ViewModelOwner; calling an instance as a
 * function runs status.
 */
package br.com.daldadex.pf.feature.simulatecredit.confirmationsimulate

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ConfirmationSimulateStatusProvider(private val activity: AppCompatActivity): () -> ViewModelOwner {
    fun status(): ViewModelOwner =
        ViewModelOwner.from(activity as ViewModelStoreOwner)

    override fun invoke(): ViewModelOwner = status()
}
