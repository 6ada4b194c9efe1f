/*
 * Lists apps in one RecyclerView and a single "more apps" highlight button in a second, and relays
 * taps from both to the owner's Callback. The view registers itself as the AppsAdapter's listener,
 * so app and app-info taps pass through onAppClick and onAppInfoClick. The highlight tap passes
 * through onItemClick, which sends on the model's label. Each constructor inflates the layout and
 * binds the views before marking the title as a heading. The owner must call setCallback before
 * any tap, and setList to fill the app list.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.help.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldadex.sdk.android.voxel.component.widget.item.ItauSimpleItem
import o.AccessibilityHelper
import o.AppInfo
import o.AppsAdapter
import o.HighlightModel
import o.ItemAdapter
import o.ItemClickListener
import o.NoOpItemAnimator
import o.R
import o.SpacingItemDecoration

internal class ItauApplicationView : ConstraintLayout, AppsAdapter.Listener {

    /**
     * Built in a property initializer, which Kotlin runs after the super constructor and before
     * the constructor body. So context is already set here, and the adapter exists by the time
     * initViews attaches it. Every row is drawn as an ItauSimpleItem.
     */
    private val highlightAdapter: ItemAdapter<HighlightModel, ItauSimpleItem> =
        ItemAdapter<HighlightModel, ItauSimpleItem> { _ ->
            ItauSimpleItem(context as Context)
        }.setOnItemClickListener(ItemClickListener { m: HighlightModel -> onItemClick(m) })

    private lateinit var callback: Callback

    /**
     * Holds the list last given to setList, alongside the copy handed to the adapter; each call
     * replaces it.
     */
    private var apps: List<AppInfo>? = null

    private lateinit var recyclerViewApps: RecyclerView
    private lateinit var recyclerViewButton: RecyclerView

    private lateinit var adapterApps: AppsAdapter

    private lateinit var textViewTitle: TextView

    /**
     * Each constructor repeats initViews then setupTitle, since setupTitle reads textViewTitle,
     * which only initViews assigns.
     */
    constructor(context: Context) : super(context) {
        initViews()
        setupTitle()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initViews()
        setupTitle()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        initViews()
        setupTitle()
    }

    private fun setupTitle() {
        AccessibilityHelper.setHeading(textViewTitle)
    }

    fun setList(apps: List<AppInfo>) {
        this.apps = apps
        adapterApps.setApps(apps)
    }

    private fun initViews() {
        inflate(context, R.layout.view_itau_applications_highlights, this)
        textViewTitle = findViewById(R.id.activity_help_apps)
        adapterApps = AppsAdapter(context)
        adapterApps.setListener(this)

        recyclerViewApps = findViewById(R.id.view_applications_recycler_view_apps)
        recyclerViewApps.layoutManager = LinearLayoutManager(context)
        recyclerViewApps.itemAnimator = NoOpItemAnimator()
        recyclerViewApps.adapter = adapterApps

        recyclerViewButton = findViewById(R.id.view_applications_recycler_view_button)
        recyclerViewButton.addItemDecoration(SpacingItemDecoration(context, 1))
        recyclerViewButton.layoutManager = LinearLayoutManager(context)
        recyclerViewButton.adapter = this.highlightAdapter

        // The button list is fixed at one entry, labelled from module_offline_help_more_apps with
        // the ic_plus string as its icon. That label is what onItemClick later sends to the
        // callback.
        highlightAdapter.setItems(
            listOf(
                HighlightModel().setLabel(context.getString(R.string.module_offline_help_more_apps)).setIcon(
                    context.getString(R.string.ic_plus)
                )
            )
        )
    }

    /**
     * Forwards only the label, so the owner tells highlights apart by their text. Because callback
     * is lateinit, a tap before setCallback throws.
     */
    private fun onItemClick(model: HighlightModel) {
        callback.onHighlightSelected(model.label)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * AppsAdapter calls this because initViews registered this view as its listener; package and
     * name reach the callback unchanged.
     */
    override fun onAppClick(appPackage: String, appName: String) {
        callback.onAppSelected(appPackage, appName)
    }

    override fun onAppInfoClick(appPackage: String, appName: String) {
        callback.onAppInfo(appPackage, appName)
    }

    /**
     * onAppInfo declares appName as nullable, while onAppInfoClick here always passes a non-null
     * String.
     */
    interface Callback {
        fun onAppSelected(appPackage: String, appName: String)
        fun onAppInfo(appPackage: String, appName: String?)
        fun onHighlightSelected(label: String)
    }
}
