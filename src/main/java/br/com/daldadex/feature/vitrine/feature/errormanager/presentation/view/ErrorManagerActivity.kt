/*
 * Shows an error screen. It reads the "EXCEPTION" string extra and hands it to an
 * ErrorManagerFragment under the same key, placed in mainErrorContainer.
 */
package br.com.daldadex.feature.vitrine.feature.errormanager.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import shared.R

class ErrorManagerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_error)

        // A missing intent, extras or key gives null, which is passed on unchanged.
        showErrorFragment(intent?.extras?.getString("EXCEPTION"))
    }

    private fun showErrorFragment(errorMessage: String?) {
        with(supportFragmentManager.beginTransaction()) {
            val errorFragment =
                ErrorManagerFragment::class.java.newInstance().apply {
                    arguments = Bundle().apply {
                        putString("EXCEPTION", errorMessage)
                    }
                }

            replace(
                R.id.mainErrorContainer,
                errorFragment
            )
            // commit schedules the replace rather than running it at once.
            commit()
        }
    }
}
