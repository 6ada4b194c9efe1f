/*
 * Each call wraps the held activity, as a ViewModelStoreOwner, in a Koin ViewModelOwner;
 * AppCompatActivity implements that interface, so the cast holds.
 */
package br.com.daldadex.pf.feature.lis.redesign.view.activity

import androidx.appcompat.app.AppCompatActivity

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

internal class AwarenessStatusProvider(
    private val activity: AppCompatActivity
) : () -> ViewModelOwner {

    override fun invoke() = ViewModelOwner.from(activity as ViewModelStoreOwner)
}
