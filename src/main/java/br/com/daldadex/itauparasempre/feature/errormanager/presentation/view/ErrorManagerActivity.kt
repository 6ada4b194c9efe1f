/*
 * Hosts the error screen: it reads the "EXCEPTION" string from the launching intent and, on first
 * creation, adds an ErrorManagerFragment to mainErrorContainer with that string in its arguments.
 */
package br.com.daldadex.itauparasempre.feature.errormanager.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.itauparasempre.R

class ErrorManagerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_error)

        val exception = intent?.extras?.getString("EXCEPTION")

        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            showErrorFragment(exception)
        }
    }

    private fun showErrorFragment(
        exception: String?
    ) {
        val ft = supportFragmentManager.beginTransaction()

        val errorManagerFragment = ErrorManagerFragment()

        errorManagerFragment.arguments = Bundle().apply {
            putString("EXCEPTION", exception)
        }

        ft.add(R.id.mainErrorContainer, errorManagerFragment)
        ft.commit()
    }
}
