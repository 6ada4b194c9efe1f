/*
 * Hosts a test screen that implements the messenger listener callbacks: fragments are swapped into
 * one container, the toolbar title and back button follow callback requests, and analytics events
 * are only logged. onCreate binds the views before wiring the back button and marking the title as
 * an accessibility header, because both read the lateinit fields. Back navigation finishes the
 * activity from the welcome fragment or an empty back stack, and otherwise pops one entry.
 */
package itau.com.avimessenger.test

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.builder.listener.NavigationListener
import itau.com.avimessenger.builder.listener.ToolbarListener
import itau.com.avimessenger.util.focusAccessibility
import itau.com.avimessenger.util.removeActivityTitleForAccessibility
import itau.com.avimessenger.util.toAccessibilityHeaderType
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.analytics.AnalyticsMessengerListener
import java.util.HashMap
import support.R
import support.WelcomeFragment

class MainActivityForTest : AppCompatActivity(), FragmentListener, NavigationListener,
    ToolbarListener, AnalyticsMessengerListener {

    /**
     * Assigned in bindViews; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backButton: Button
    private lateinit var titleView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_test)
        // Must run before the next two calls, which use the bound views.
        bindViews()
        setupBackButton()
        accessibilityHeaderTitle()
    }

    private fun bindViews() {
        backButton = findViewById(R.id.action_bar_button_back)
        titleView = findViewById(R.id.action_bar_title_chat)
    }

    override fun accessibilityHeaderTitle() {
        titleView.toAccessibilityHeaderType()
    }

    // The cast selects the Activity extension instead of this member
    override fun removeActivityTitleForAccessibility() = (this as Activity).removeActivityTitleForAccessibility()

    private fun setupBackButton() = backButton.setOnClickListener { onBackPressed() }

    override fun onBackPressed() {
        // The welcome fragment closes the screen even when back stack entries remain beneath it.
        if (supportFragmentManager.findFragmentById(R.id.activity_main_container) is WelcomeFragment) finish()
        else if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Closes the test screen when request 33114 finished successfully
        if (requestCode == 33114) if (resultCode == Activity.RESULT_OK) finish()
        // Runs for every result, whatever the request code or result code.
        MessengerSession.setAvi(true)
    }

    /**
     * With addToBackStack true, onBackPressed later pops this transaction and restores the
     * previous fragment; with false, nothing is recorded, so back finishes the activity once the
     * stack is empty.
     */
    override fun startFragment(fragment: Fragment, addToBackStack: Boolean) {
        supportFragmentManager?.apply {
            beginTransaction()?.apply {
                replace(R.id.activity_main_container, fragment)
                if (addToBackStack) addToBackStack(null)
            }?.commit()
        }
    }

    override fun onClickInternalOption(opkey: String) = Toast.makeText(this, "Internal Option Click", Toast.LENGTH_SHORT).show()

    override fun onClickExternalOption(uri: Uri) {
        // Lets whichever app handles ACTION_VIEW for this URI open it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        startActivity(intent)
    }

    override fun changeTitle(title: String) {
        titleView.text = title
    }

    override fun focusAccessibilityButtonBack() = backButton.focusAccessibility()

    /**
     * Both tracking callbacks only write to logcat, tagged with the method name.
     */
    override fun trackAction(screenName: String, data: HashMap<String, String>) {
        Log.d("trackAction", "screenName = $screenName  - data = $data")
    }

    override fun trackState(screenName: String, data: HashMap<String, String>) {
        Log.d("trackState", "screenName = $screenName  - data = $data")
    }
}
