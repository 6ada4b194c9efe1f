package br.com.daldadex.iupp_registration.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import o.R
import o.ViewListeners

class SimpleErrorScreenActivity : AppCompatActivity() {

    /**
     * The text to be displayed in the error screen.
     */
    private lateinit var descriptionText: String

    /**
     * The title to be displayed in the error screen.
     */
    private lateinit var titleText: String

    /**
     * The icon identifier to be displayed in the error screen.
     */
    private lateinit var iconText: String

    /**
     * When true, the button is hidden.
     */
    private var showButton = false

    companion object {

        /**
         * The function to execute when the button closes the screen.
         */
        private var finishAction: () -> Unit = {}

        /**
         * The function to execute when the back press is triggered by the user.
         */
        private var backPressedAction: () -> Unit = {}

        /**
         * The function to execute when the button is clicked.
         */
        private fun onButtonClicked(activity: SimpleErrorScreenActivity) {
            activity.finishScreen()
        }

        /**
         * Stores the [finishAction] function.
         */
        private fun storeFinishAction(action: () -> Unit) {
            finishAction = action
        }

        private fun storeBackPressedAction(action: () -> Unit) {
            backPressedAction = action
        }

        fun getDefaultInstance(
            context: Context,
            backPressedAction: () -> Unit,
            actionBackPressed: () -> Unit
        ): Intent {
            // The first action is the one run by the button, the second one runs on back press
            setFinishAction(backPressedAction)
            setBackPressedAction(actionBackPressed)

            return Intent(context, SimpleErrorScreenActivity::class.java)
        }

        /**
         * Sets the [finishAction] function to be executed when the button closes the screen.
         */
        fun setFinishAction(action: () -> Unit) {
            storeFinishAction(action)
        }

        /**
         * Sets the [backPressedAction] function to be executed when the back press is triggered by
         * the user.
         */
        fun setBackPressedAction(action: () -> Unit) {
            storeBackPressedAction(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_simple_error_screen)

        loadTexts()

        bindViews()
    }

    private fun loadTexts() {
        descriptionText = getString(R.string.simple_error_screen_default_description)
        titleText = getString(R.string.simple_error_screen_default_title)
        iconText = getString(R.string.simple_error_screen_default_icon)
    }

    private fun bindViews() {
        findViewById<TextView>(R.id.activity_simple_error_screen_description)!!.apply {
            text = descriptionText
        }
        findViewById<TextView>(R.id.activity_simple_error_screen_title)!!.apply {
            text = titleText
        }
        findViewById<TextView>(R.id.activity_simple_error_screen_icon)!!.apply {
            text = iconText
        }
        findViewById<TextView>(R.id.activity_simple_error_screen_button)!!.apply {
            ViewListeners.setOnClickListener(
                this,
                View.OnClickListener { onButtonClicked(this@SimpleErrorScreenActivity) }
            )

            if (showButton) {
                visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        backPressedAction()
        super.onBackPressed()
    }

    private fun finishScreen() {
        finishAction()
        finish()
    }
}
