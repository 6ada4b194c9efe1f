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

class PixReceiptsActivity : BaseLoggedActivity() {

    private val containerView: FrameLayout by bindView(2131436306)

    private val toolbarView: Toolbar by bindView(2131439919)

    private val titleView: TypefacedTextView by bindView(2131439969)

    override fun onCreate(savedInstanceState: Bundle?) {
        loadApplication()
        super.onCreate(savedInstanceState)
        setContentView(2131624241)
        setupToolbar()
        setupReceiptsFragment()
    }

    private fun loadApplication() {
        application = CustomApplication_.getInstance()
        transactionAnimationHelper = NsuBank.create(this) as OperationTypeDesc
    }

    override fun getOpKeys(): MutableList<String> {
        var OP_KEYS = ArrayList<String>()
        return OP_KEYS
    }

    private fun setupToolbar() {
        toolbarContainer = containerView as ViewGroup
        toolbar = toolbarView
        toolbarTitle = titleView as TextView
    }

    private fun setupReceiptsFragment() {
        val frame = findViewById<FrameLayout>(2131436305)
        CaptureFragmentBuilder.attach(supportFragmentManager, 2131436305, frame, this)
    }

    override fun enableTabbar(): Boolean {
        return false
    }

    override fun gaScreenName(): String {
        return ""
    }
}
