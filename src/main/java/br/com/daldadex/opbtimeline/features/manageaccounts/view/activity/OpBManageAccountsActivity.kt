/*
 * Shows the manage-accounts screen: onCreate picks a theme and inflates the layout, and onStart
 * styles the bars, sets accessibility roles and text colours, then either places the accounts
 * fragment when logged in or shows the empty state. The back button finishes the activity, while
 * the connect button passes an accounts-filter menu item to the dispatcher's provider.
 */
package br.com.daldadex.opbtimeline.features.manageaccounts.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import common.AccountMenuItem
import common.AccountsFragmentFactory
import common.ActionDispatcher
import common.R
import common.SessionState
import o.StatusTextColor
import common.SystemBarStyler
import o.ViewAccessibility
import common.bindView
import common.onClick

class OpBManageAccountsActivity : AppCompatActivity() {

    private val backButton: TextView by bindView(R.id.btn_back_manage_account)
    private val header: TextView by bindView(R.id.tv_title_manage_account)
    private val connectNewAccount: ConstraintLayout by bindView(R.id.btn_connect_accounts)
    private val addConnectionIcon: TextView by bindView(R.id.tv_add_connection)
    private val emptyStateDescription: LinearLayout by bindView(R.id.account_empty_state)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Segment 1 or 4 swaps the theme, and any other value keeps the theme the activity starts
        // with. This has to run before setContentView so that the layout inflates with the chosen
        // theme.
        when (StatusTextColor.instance.segment()) {
            1 -> setTheme(R.style.tml_theme_varejo)
            4 -> setTheme(R.style.tml_theme_person)
        }
        setContentView(R.layout.tml_opb_manage_accounts_activity)
    }

    /**
     * Everything here runs again each time the activity returns to the foreground, so the fragment
     * is placed again and the click listeners are reassigned on each start.
     */
    override fun onStart() {
        super.onStart()
        SystemBarStyler.instance.applyStatusBar(this)
        setupContentDescriptions()
        applyTheme()
        showAccountsOrEmptyState()

        backButton.onClick {
            finish()
        }

        connectNewAccount.onClick(ConnectNewAccountAction)
    }

    private fun setupContentDescriptions() {
        backButton.contentDescription = getString(R.string.tml_btn_description_back_filter)
        ViewAccessibility.markAsButton(backButton)
        ViewAccessibility.markAsButton(connectNewAccount)
        ViewAccessibility.markAsHeading(header)
    }

    private fun applyTheme() {
        addConnectionIcon.setTextColor(StatusTextColor.instance.textColor(this))
        backButton.setTextColor(StatusTextColor.instance.textColor(this))
    }

    private fun showAccountsOrEmptyState() {
        if (SessionState.instance.isLoggedIn()) {
            emptyStateDescription.visibility = View.GONE
            // Using replace rather than add keeps a single accounts fragment in the container even
            // when onStart runs several times.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_my_accounts,
                    AccountsFragmentFactory.instance.create()
                )
                .commit()
        } else {
            emptyStateDescription.visibility = View.VISIBLE
            SystemBarStyler.instance.applyNavigationBar(this)
        }
    }

    /**
     * As a nested object it holds no reference to the activity. Each click looks up the handler
     * through provider() at that moment.
     */
    private object ConnectNewAccountAction : Function0<Unit> {

        override fun invoke() {
            ActionDispatcher.handler.provider()
                .invoke(AccountMenuItem.accountsFilter)
        }

    }

    companion object {

        fun newIntent(context: Context) = Intent(context, OpBManageAccountsActivity::class.java)

    }
}
