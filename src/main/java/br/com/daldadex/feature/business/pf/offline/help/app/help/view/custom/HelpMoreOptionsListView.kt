/*
 * Shows a titled list of five help options and turns taps on them into calls on a host-supplied
 * Callback. The constructor builds the option items from HelpOption string resources, inflates the
 * layout, gives the items to the adapter and marks the title as a heading. A tap is routed by the
 * item's key. The first three options go straight to the callback, while the fourth and fifth
 * first pick a message or URL resource based on the app type. setCallback and setAppType must both
 * be called before the user taps an item, since both fields are lateinit.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.help.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldadex.sdk.android.voxel.component.widget.item.ItauSimpleItem
import common.AppTypeEnum
import common.AppUrl
import common.HelpOption
import common.ItauSimpleItemVO
import common.ItemListAdapter
import common.ListDividerDecoration
import common.R
import o.AccessibilityUtils

class HelpMoreOptionsListView : ConstraintLayout {

    private lateinit var textViewTitle: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Filled once by initOptions, which must run before inflateViews reads it, or the lateinit
     * access throws.
     */
    private lateinit var options: List<ItauSimpleItemVO>

    private lateinit var callback: Callback
    /**
     * Created by a property initializer, which runs before the constructor body, so the adapter
     * already exists when inflateViews attaches it. Each tapped row's value object is passed to
     * onItemClick.
     */
    private val adapter = ItemListAdapter<ItauSimpleItemVO, ItauSimpleItem>({
        ItauSimpleItem(context)
    }).apply {
        setOnItemClickListener { onItemClick(it) }
    }
    private lateinit var appType: AppTypeEnum

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        // Order matters. inflateViews passes options to the adapter, so they must be built first,
        // and bindLabel needs textViewTitle, which is only assigned in inflateViews.
        this.initOptions()
        this.inflateViews()
        this.bindLabel()
    }

    private fun bindLabel() {
        AccessibilityUtils.markAsHeading(textViewTitle)
    }

    private fun inflateViews() {
        View.inflate(context, R.layout.view_help_more_options, this)
        textViewTitle =
            findViewById(R.id.activity_help_more_options_label)
        recyclerView =
            findViewById(R.id.activity_option_list_recycler_view) as RecyclerView
        recyclerView.addItemDecoration(ListDividerDecoration(context, 1))
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        adapter.setItems(options)
    }

    private fun initOptions() {
        val option1 = HelpOption.OPTION_1
        val option2 = HelpOption.OPTION_2
        val option3 = HelpOption.OPTION_3
        val option4 = HelpOption.OPTION_4
        val option5 = HelpOption.OPTION_5
        // Each item holds the option's resolved title and description plus its key. onItemClick
        // matches only on the key, so two options sharing a key would both take the first matching
        // branch.
        options = listOf(
            ItauSimpleItemVO()
                .title(resources.getString(option1.titleRes))
                .description(resources.getString(option1.descriptionRes))
                .key(option1.key),
            ItauSimpleItemVO()
                .title(resources.getString(option2.titleRes))
                .description(resources.getString(option2.descriptionRes))
                .key(option2.key),
            ItauSimpleItemVO()
                .title(resources.getString(option3.titleRes))
                .description(resources.getString(option3.descriptionRes))
                .key(option3.key),
            ItauSimpleItemVO()
                .title(resources.getString(option4.titleRes))
                .description(resources.getString(option4.descriptionRes))
                .key(option4.key),
            ItauSimpleItemVO()
                .title(resources.getString(option5.titleRes))
                .description(resources.getString(option5.descriptionRes))
                .key(option5.key)
        )
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setAppType(appType: AppTypeEnum) {
        this.appType = appType
    }

    private fun onItemClick(indicator: ItauSimpleItemVO) {

        // A key matching none of the five options falls through with no effect.
        when (indicator.key) {
            HelpOption.OPTION_1.key -> callback.onOption1()
            HelpOption.OPTION_2.key -> callback.onOption2()
            HelpOption.OPTION_3.key -> callback.onOption3()
            HelpOption.OPTION_4.key -> shareMessage()
            HelpOption.OPTION_5.key -> openUrl()
        }
    }

    private fun openUrl() {
        // Any app type other than the PF value falls back to the second URL resource.
        val url = when (appType) {
            AppTypeEnum.ITAU_PF ->
                AppUrl.ITAU_PF.urlRes
            else -> AppUrl.ITAU_PERSONNALITE.urlRes
        }
        callback.onUrl(resources.getString(url))
    }

    private fun shareMessage() {
        // As in openUrl, every non-PF app type gets the second message string.
        val message = when (appType) {
            AppTypeEnum.ITAU_PF ->
                resources.getString(R.string.module_offline_help_msg_share)
            else -> resources.getString(R.string.module_offline_help_msg_personnalite)
        }
        callback.onMessage(message)
    }

    /**
     * The host implements this. onUrl and onMessage receive already-resolved strings, while the
     * first three methods pass no data.
     */
    interface Callback {
        fun onOption1()
        fun onOption2()
        fun onOption3()
        fun onUrl(url: String)
        fun onMessage(message: String)
    }
}
