/*
 * Shows a feedback screen. onCreate sets the chat theme, inflates the layout, adds a
 * FeedbackFragment to the container and wires the exit button. Exit taps go to the attached
 * fragment that implements FeedbackListener, which onAttachFragment stores. Fragments can call
 * startFragment to swap the container's content. Closing the screen sets RESULT_OK as the result.
 */
package itau.com.avimessenger.feature.feedback.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.feature.di.CustomKoinComponent
import itau.com.avimessenger.util.focusAccessibility
import itau.com.avimessenger.util.removeActivityTitleForAccessibility
import itau.com.avimessenger.util.customviews.icon.ButtonIconView
import o.FeedbackFragment
import shared.FeedbackListener

internal class AviMessengerFeedback : AppCompatActivity(), FragmentListener,
    CustomKoinComponent {

    private lateinit var feedBackBtExit: ButtonIconView
    /**
     * Stays null until an attached fragment implements FeedbackListener; until then exit taps do
     * nothing.
     */
    private var feedBackListener: FeedbackListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set before setContentView so the inflated views pick it up; with no custom
        // theme, the manifest theme stays.
        applyTheme()

        setContentView(R.layout.activity_feedback_avi)

        val feedBackFragment = FeedbackFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.feedback_avi_container, feedBackFragment)
        transaction.commit()

        bindExitButton()
        setExitClickListener()

        removeActivityTitleForAccessibility()
    }

    private fun bindExitButton() {
        feedBackBtExit = findViewById(R.id.feedback_avi_button_exit)
    }

    private fun setExitClickListener() {
        feedBackBtExit.setOnClickListener { feedBackListener?.onExitClicked() }
    }

    private fun applyTheme() {
        val customStyle = ChatMessenger.theme
        if (customStyle != null) {
            setTheme(customStyle)
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        // Each attach replaces the listener, so a fragment that is not a FeedbackListener clears
        // it.
        feedBackListener = if (fragment is FeedbackListener) fragment else null
        focusExitButton()
    }

    private fun focusExitButton(){
        // Restored fragments can attach during super.onCreate, before bindExitButton runs, so the
        // lateinit field is checked first.
        if (::feedBackBtExit.isInitialized) feedBackBtExit.focusAccessibility()
    }

    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onBackPressed() {
        // Back calls finish directly, so fragment back stack entries are not popped one by one.
        finish()
    }

    override fun startFragment(fragment: Fragment, addToBackStack: Boolean) {
        val fragmentTransaction: FragmentTransaction? =
            supportFragmentManager?.beginTransaction()
        fragmentTransaction?.let {
            fragmentTransaction.replace(R.id.feedback_avi_container, fragment)
            // The entry has no name, so only a plain pop can undo it.
            if (addToBackStack)
                fragmentTransaction.addToBackStack(null)
        }
        fragmentTransaction?.commit()
    }
}
