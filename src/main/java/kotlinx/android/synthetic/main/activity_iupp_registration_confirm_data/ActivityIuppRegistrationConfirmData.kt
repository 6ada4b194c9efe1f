package kotlinx.android.synthetic.main.activity_iupp_registration_confirm_data

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import br.com.daldadex.iupp_registration.ui.customview.toolbar.ToolbarCollapseHeader
import br.com.daldadex.pf.R

// The views of layout activity_iupp_registration_confirm_data, looked up as the Kotlin Android Extensions plugin did.

val Activity.toolbarcollapseheader_iupp_registration: ToolbarCollapseHeader
    get() = findViewById<ToolbarCollapseHeader>(R.id.toolbarcollapseheader_iupp_registration)!!

val Activity.confirm_button: Button
    get() = findViewById<Button>(R.id.confirm_button)!!

val Activity.iuppLoading: View
    get() = findViewById<View>(R.id.iuppLoading)!!

val Activity.iupp_registration_change_email_button: View
    get() = findViewById<View>(R.id.iupp_registration_change_email_button)!!

val Activity.iupp_registration_change_phoneNumber_button: View
    get() = findViewById<View>(R.id.iupp_registration_change_phoneNumber_button)!!

val Activity.headerBackButton: View
    get() = findViewById<View>(R.id.headerBackButton)!!

val Activity.phoneNumberDataTextView: View
    get() = findViewById<View>(R.id.phoneNumberDataTextView)!!

val Activity.documentDataTextView: View
    get() = findViewById<View>(R.id.documentDataTextView)!!

val Activity.subtitleTextView: TextView
    get() = findViewById<TextView>(R.id.subtitleTextView)!!

val Activity.dataNameTextView: TextView
    get() = findViewById<TextView>(R.id.dataNameTextView)!!

val Activity.emailDataTextView: TextView
    get() = findViewById<TextView>(R.id.emailDataTextView)!!
