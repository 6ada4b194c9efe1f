/*
 * Shows the webview layout on creation and closes the screen at once when UserSession has no
 * current user.
 */
package br.com.daldadex.iupp_auth.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import common.UserSession
import common.R

class IuppWebviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iupp_webview)
        if (UserSession.getCurrentUser() == null) finish()
    }
}
