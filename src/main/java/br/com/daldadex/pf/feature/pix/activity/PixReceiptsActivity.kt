/*
 * Shows a screen that attaches a capture fragment into its frame layout under a toolbar. onCreate
 * assigns the application and helper fields before super.onCreate, then inflates the layout, hands
 * the bound toolbar views to inherited fields and attaches the fragment.
 */
package br.com.daldadex.pf.feature.pix.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView

import common.CaptureFragmentBuilder
import common.NsuBank
import common.OperationTypeDesc
import common.bindView
import br.com.daldadex.pf.R

class PixReceiptsActivity : BaseLoggedActivity() {

    private val containerView: FrameLayout by bindView(R.id.pix_receipts_activity_bind_view)

    private val toolbarView: Toolbar by bindView(R.id.toolbar)

    private val titleView: TypefacedTextView by bindView(R.id.toolbarTitle)

    override fun onCreate(savedInstanceState: Bundle?) {
        loadApplication()
        super.onCreate(savedInstanceState)
        // setupToolbar and setupReceiptsFragment must run after this, since both read views from
        // this layout.
        setContentView(R.layout.activity_pix_receipts)
        setupToolbar()
        setupReceiptsFragment()
    }

    private fun loadApplication() {
        application = CustomApplication_.getInstance()
        // The cast throws ClassCastException if the created object is not an OperationTypeDesc.
        transactionAnimationHelper = NsuBank.create(this) as OperationTypeDesc
    }

    override fun getOpKeys(): MutableList<String> {
        // A new empty list is returned on every call.
        var OP_KEYS = ArrayList<String>()
        return OP_KEYS
    }

    private fun setupToolbar() {
        toolbarContainer = containerView as ViewGroup
        toolbar = toolbarView
        toolbarTitle = titleView as TextView
    }

    private fun setupReceiptsFragment() {
        val frame = findViewById<FrameLayout>(R.id.frame)
        // Both the container id and the looked-up frame view are passed to the builder.
        CaptureFragmentBuilder.attach(supportFragmentManager, R.id.frame, frame, this)
    }

    override fun enableTabbar(): Boolean {
        // Returning false turns the tab bar off for this screen.
        return false
    }

    override fun gaScreenName(): String {
        return ""
    }
}
