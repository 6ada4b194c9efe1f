/*
 * A zero-argument function object that wraps the held activity as a Koin ViewModelOwner, so that
 * the activity serves as the ViewModel store owner.
 */
package br.com.daldadex.pf.feature.proofoflife.ui

import androidx.appcompat.app.AppCompatActivity

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ProofOfLifeActivityStatus(
  private val activity: AppCompatActivity
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {

    /**
     * A new owner is built on each call; none is kept between calls.
     */
    override fun invoke(): ViewModelOwner = status()

    /**
     * The cast throws ClassCastException unless the activity given also implements ViewModelStoreOwner.
     */
    private fun status(): ViewModelOwner =
        ViewModelOwner.from(activity as ViewModelStoreOwner)
}
