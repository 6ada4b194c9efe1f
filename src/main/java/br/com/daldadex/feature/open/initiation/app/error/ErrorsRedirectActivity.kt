/*
 * Shows a full-screen error with a title, a description, up to two action buttons and a back
 * button, and reports which control was pressed. Callers go through newIntent, which stores the
 * callback in the companion object and starts the screen with the error type and description as
 * extras. On creation the views are found, filled from the error type, wired to the shared
 * callback and checked. Every press calls the callback and then finishes the screen. On destroy, a
 * finishing screen resets the shared callback if it is still the one it started with.
 */
package br.com.daldadex.feature.open.initiation.app.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import br.com.daldadex.feature.base.app.view.ItauBaseActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import o.DialogModel
import o.ErrorRedirectHandler
import o.OpenFinanceSession
import o.R
import o.ScreenLayout
import o.ViewChecker
import o.ViewListeners

class ErrorsRedirectActivity : ItauBaseActivity() {
        private lateinit var btn2Componnent: ItauButton
        private lateinit var backButton: ImageView
        private lateinit var btn1Componnent: AppCompatTextView
        private lateinit var titleErrorScreenComponnent: AppCompatTextView
        private lateinit var subtilteErrorScreenComponnent: AppCompatTextView
        /**
         * Captures the shared callback when the instance is constructed, so onDestroy can tell
         * whether a later newIntent call has replaced it.
         */
        private val screenCallback: Callback = callback

        /**
         * Read on first access from the extras written by newIntent. The screen needs the
         * ERROR_TYPE extra, because a missing one makes the cast to a non-null type throw.
         */
        private val errorType: ErrorRedirectHandler.ErrorType by lazy {
            intent.extras?.get("ERROR_TYPE") as ErrorRedirectHandler.ErrorType
        }

        private val description: String by lazy {
            intent.extras?.get("DESCRIPTION") as String
        }

    /**
     * Null when there is no current session, and then onCreate shows no dialog message.
     */
    private val dialogModel: DialogModel? by lazy {
        OpenFinanceSession.current()?.run {
            DialogModel(this)
        }
    }

        companion object {
            // Used when no callback is set, such as after the process is recreated.
            private val noOpCallback: Callback = object : Callback {
                override fun onPrimaryClick() {}
                override fun onSecondaryClick() {}
                override fun onBackClick() {}
            }

            // Set by newIntent; receives the button presses of the screen.
            private var callback: Callback = noOpCallback

            /**
             * Starts the screen itself and also returns the intent it used, so the caller does not
             * need to start it again.
             */
            fun newIntent(
                context: Context,
                typeRedirectError: ErrorRedirectHandler.ErrorType,
                description: String,
                callback: Callback
            ): Intent {
                // The callback is kept in the companion object, so every instance shares the one
                // from the latest newIntent call. Until it is set, button presses only close the
                // screen.
                this.callback = callback
                val intent = Intent(context, ErrorsRedirectActivity::class.java)
                intent.putExtra("DESCRIPTION", description)
                intent.putExtra("ERROR_TYPE", typeRedirectError)
                context.startActivity(intent)

                return intent
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_redirect_errors)
            // Shown only when a session exists. The text is fixed and does not depend on the error
            // type or description.
            dialogModel?.showMessage("Voce nao tem o app do nubank instalado")

            bindViews()
        }

        /**
         * The views must be found before bindTexts and setupListeners run, since those write to
         * the lateinit fields and would throw if the fields were still unset.
         */
        private fun bindViews() {
            titleErrorScreenComponnent = findViewById(R.id.title_error_activity)
            subtilteErrorScreenComponnent = findViewById(R.id.subtitle_error_activity)
            btn1Componnent = findViewById(R.id.btn_white)
            btn2Componnent = findViewById(R.id.btn_orange)
            backButton = findViewById(R.id.open_finances_back_button)
            bindTexts()
            setupListeners()
            checkViews()


        }

        private fun bindTexts() {

            // The title and secondButtonTitle are string resource ids passed to getString.
            // firstButtonTitle is a nullable id.
            titleErrorScreenComponnent.text = getString(errorType.title)
            subtilteErrorScreenComponnent.text = description
            bindButtonLabels()
        }


        private fun bindButtonLabels() {
            btn1Componnent.text = errorType.firstButtonTitle?.let { getString(it) }
            // firstButtonTitle may be null. That sets the text to null, which shows as empty, so the
            // optional button is hidden.
            if (!btn1Componnent.text.isEmpty()) {
                btn1Componnent.visibility = View.VISIBLE
            } else {
                btn1Componnent.visibility = View.GONE
            }
            // The second button is shown for every error type, so each type supplies a
            // secondButtonTitle.
            btn2Componnent.visibility = View.VISIBLE
            btn2Componnent.setText(getString(errorType.secondButtonTitle))

        }


        private fun setupListeners() {
            // The listeners read the companion callback at click time rather than screenCallback,
            // so a press goes to whichever callback was set last.
            ViewListeners.setOnClickListener(btn1Componnent) {
                callback.onPrimaryClick()
                finish()
            }

            ViewListeners.setOnClickListener(btn2Componnent) {
                callback.onSecondaryClick()
                finish()
            }

            ViewListeners.setOnClickListener(backButton) {
                callback.onBackClick()
                finish()
            }
        }

        private fun checkViews() {
            ViewChecker().checkNotNull(titleErrorScreenComponnent)
            ViewChecker().checkType(btn2Componnent, Button::class.java.name)
        }

        override fun screenLayout(): ScreenLayout? = null

        override fun onDestroy() {
            // A finishing screen drops its callback so the launching screen is not kept.
            if (isFinishing && callback === screenCallback) {
                callback = noOpCallback
            }
            super.onDestroy()
        }

        /**
         * There is one method per control: primary is the optional first button, secondary is the
         * second button that is always visible, and back is the back image.
         */
        interface Callback {
            fun onPrimaryClick()
            fun onSecondaryClick()
            fun onBackClick()
        }
    }
