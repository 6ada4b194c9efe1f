/*
 * Shows a full-screen error with a title, description, icon text and a button, all filled from
 * default string resources. Callers get the launch Intent from newIntent, which stores the finish
 * and back callbacks in companion-object fields shared by every instance. Clicking the button runs
 * the finish callback and closes the screen, while pressing back runs the back callback before the
 * normal back handling.
 */
package br.com.daldadex.iupp_orchestrator.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.iupp_orchestrator.R
import support.ViewListeners

/**
 * Basic Activity for displaying an error message with a button.
 */
class SimpleErrorActivity : AppCompatActivity() {
    private lateinit var titleMessage: String
    private lateinit var descriptionMessage: String
    private lateinit var iconName: String
    private var hideButton: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_error_screen)
        // Must run before bindViews, because bindViews reads the lateinit fields and would throw
        // UninitializedPropertyAccessException if they were unset.
        initTexts()
        bindViews()
    }

    private fun initTexts() {
        titleMessage = getString(R.string.simple_error_screen_default_title)
        descriptionMessage = getString(R.string.simple_error_screen_default_description)
        iconName = getString(R.string.simple_error_screen_default_icon)
    }

    private fun bindViews() {
        findViewById<TextView>(R.id.activity_simple_error_screen_description)!!
            .setText(descriptionMessage)
        findViewById<TextView>(R.id.activity_simple_error_screen_title)!!
            .setText(titleMessage)
        findViewById<TextView>(R.id.activity_simple_error_screen_icon)!!
            .setText(iconName)
        findViewById<TextView>(R.id.activity_simple_error_screen_button)!!
            .apply {
                // Clicking runs the stored finish callback, then closes the activity.
                ViewListeners.setOnClickListener(this, View.OnClickListener { finishWithListener() })
                if (hideButton) {
                    visibility = View.GONE
                }
            }
    }

    override fun onBackPressed() {
        // The callback runs before super, so it executes while the activity is still open.
        onBackListener.invoke()
        super.onBackPressed()
    }

    private fun finishWithListener() {
        onFinishListener.invoke()
        finish()
    }

    companion object {
        /**
         * Kept in the companion, so it outlives any instance and applies to every later launch
         * until replaced; defaults to a no-op.
         */
        private var onFinishListener: () -> Unit = {}

        /**
         * This function will be called when finishing this activity.
         */
        fun setOnFinishListener(onFinishListener: () -> Unit) {
            SimpleErrorActivity.onFinishListener = onFinishListener
        }

        private var onBackListener: () -> Unit = {}

        /**
         * This function will be called when user presses back.
         */
        fun setOnBackListener(onBackListener: () -> Unit) {
            SimpleErrorActivity.onBackListener = onBackListener
        }

        /**
         * Creates an Intent for [SimpleErrorActivity], setting the given listeners that are not null.
         */
        fun newIntent(
            context: Context,
            finishCallback: (() -> Unit)?,
            backCallback: (() -> Unit)?
        ): Intent {
            // A null callback leaves the previously stored listener in place rather than resetting
            // it to the no-op.
            finishCallback?.let { setOnFinishListener(it) }
            backCallback?.let { setOnBackListener(it) }

            // The callbacks are stored statically before the Intent is started, not carried inside
            // the Intent.
            return Intent(context, SimpleErrorActivity::class.java)
        }
    }
}
