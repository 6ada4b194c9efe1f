/*
 * Hosts the error screen. It reads an exception message from the launching intent's extras and
 * puts a new ErrorManagerFragment into mainErrorContainer, passing the message on as the
 * fragment's argument.
 */
package br.com.daldadex.ligaapple.feature.errormanager.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import support.R

class ErrorManagerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_manager_error)

        // Null when the activity was started without extras or without this key.
        val exception = intent?.extras?.getString(ErrorManagerFragment.EXCEPTION_KEY)

        showErrorFragment(exception)
    }

    private fun showErrorFragment(exception: String?){
        supportFragmentManager
            .beginTransaction()
            .apply {
                // Runs on every onCreate, including recreation, so any restored fragment in the
                // container is swapped for a new one.
                replace(R.id.mainErrorContainer, ErrorManagerFragment::class.java.newInstance().apply {
                    arguments = Bundle().apply {
                        putString(ErrorManagerFragment.EXCEPTION_KEY, exception)
                    }
                })
                commit()
            }
    }

}
