/*
 * Builds a card that lists statement releases, titled either as future or as recent releases, with
 * a header that expands or collapses its body and a footer link to the full statement. The full
 * constructor stores the flags, list, observer and listener, then setupViews inflates the layout,
 * fills the header and list, and wires the clicks. A header tap only reports the body's current
 * visibility through expandObserver. The body is actually shown or hidden each time refresh is
 * called, which flips the arrow, label and animation.
 */
package br.com.daldadex.textvoice.features.cards.extrato.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.custom.CustomTextView
import br.com.daldadex.textvoice.features.cards.extrato.model.SearchRelease
import support.AccessibilityUtils
import support.AnimationCallback
import support.CardExpandListener
import support.ViewListeners
import support.R
import o.RefreshListener
import support.ReleaseAdapter
import support.ViewAnimator
import support.ViewState

class ExtratoCardView : LinearLayout, RefreshListener {
    /**
     * Read only inside setupViews: when true, the header and footer link get the future texts;
     * otherwise only the header changes and the footer keeps its layout text.
     */
    private var showFuture = false
    /**
     * Notified of footer taps before navigation to the full statement.
     */
    private var expanded: CardExpandListener? = null

    /**
     * Given to ReleaseAdapter; an empty list swaps the list view for the empty-message container.
     */
    private var releases : List<SearchRelease>? = null

    private var futureTitle = "lançamentos futuros"
    private var futureLinkText = "ver lançamentos futuros"
    private var pastTitle = "últimos lançamentos"

    /**
     * Layout-inflation constructors leave showFuture false, so the past title is shown.
     */
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {

        setupViews(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews(context, attrs)
    }

    constructor(
        context: Context?,
        showFuture: Boolean,
        releases : List<SearchRelease>?,
        expandObserver : MutableLiveData<Boolean>,
        expandListener: CardExpandListener?)
            : super(context) {


        // These fields are assigned before setupViews because that method reads showFuture and
        // releases; the title strings are already set because Kotlin runs property initializers
        // right after the superclass constructor.
        this.expanded = expandListener
        this.showFuture = showFuture
        this.releases = releases
        this.expandObserver = expandObserver
        setupViews(context, null)
    }

    /**
     * Set only by the full constructor; the header click posts to it.
     */
    lateinit var expandObserver : MutableLiveData<Boolean>


    private fun setupViews(context: Context?, attrs: AttributeSet?) {


        // Attaches the card layout as children of this view, so every findViewById below searches
        // it.
        inflate(context, R.layout.card_extrato, this)

        if(showFuture){
            findViewById<TextView>(R.id.headerLabel)!!.text = futureTitle
            findViewById<CustomTextView>(R.id.statement_card_footer_link)!!.text = futureLinkText
        }else{
            findViewById<TextView>(R.id.headerLabel)!!.text = pastTitle
        }

        // With no releases the list is hidden, but the adapter and layout manager are still
        // attached below.
        if(releases!!.isEmpty()){
            findViewById<RecyclerView>(R.id.extratoRecycleView)!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.empty_releases_message_container)!!.visibility = View.VISIBLE
        }

        val layoutManager = LinearLayoutManager(context)

        findViewById<RecyclerView>(R.id.extratoRecycleView)!!.adapter = ReleaseAdapter(this.context, releases)
        findViewById<RecyclerView>(R.id.extratoRecycleView)!!.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.extratoRecycleView)?.adapter?.notifyDataSetChanged()

        // Tells the observer whether the content body is currently visible
        ViewListeners.setOnClickListener(findViewById<LinearLayout>(R.id.header_expand)) {

            // Posts the state before any change: true while the body is visible, false while
            // hidden, delivered later on the main thread; the view itself toggles only through
            // refresh.
            if(ViewState.isVisible(findViewById<RelativeLayout>(R.id.content_body)!!)){
                expandObserver.postValue(true)
            }else{

                expandObserver.postValue(false)

            }

        }

        // The listener runs first; if the application's navigator is null, the full statement is
        // not opened.
        ViewListeners.setOnClickListener(findViewById<CustomTextView>(R.id.statement_card_footer_link)) {
            expanded?.onFooterClick()
            SearchApplication.Companion.navigator?.openFullStatement()
        }

        markAccessible()

    }

    /**
     * Runs after all texts are set, covering the expand label and footer link.
     */
    private fun markAccessible() {
        val customTextView = findViewById<CustomTextView>(R.id.text_view_expanded)
        AccessibilityUtils.makeAccessible(customTextView!!)

        val footerLink = findViewById<CustomTextView>(R.id.statement_card_footer_link)
        AccessibilityUtils.makeAccessible(footerLink!!)
    }

    /**
     * Arrow down with the expand text, used when the body was visible.
     */
    private fun showCollapsed() {

        context?.let {
            findViewById<ImageView>(R.id.image_view_expanded_extrato)!!.setImageDrawable(it.resources.getDrawable(R.drawable.ic_arrow_down))
            findViewById<CustomTextView>(R.id.text_view_expanded)!!.text = resources.getString(R.string.expand_card_button_text)
        }

    }

    /**
     * Arrow up with the hide text, used when the body was hidden.
     */
    private fun showExpanded() {

        context?.let {
            findViewById<ImageView>(R.id.image_view_expanded_extrato)!!.setImageDrawable(it.resources.getDrawable(R.drawable.ic_arrow_up))
            findViewById<CustomTextView>(R.id.text_view_expanded)!!.text = resources.getString(R.string.expandable_hide)
        }

    }

    /**
     * Example: body visible gives collapsed labels and animateIn; body hidden gives expanded
     * labels and a 300 animation, then marks the body as a heading.
     */
    private fun toggleContent() {
        if(ViewState.isVisible(findViewById<RelativeLayout>(R.id.content_body)!!)) {
            showCollapsed()
            ViewAnimator.animateIn(findViewById<RelativeLayout>(R.id.content_body)!!, AnimationCallback { findViewById<LinearLayout>(R.id.header_title)!!.apply{AccessibilityUtils.makeHeading(this)} })
        } else {
            showExpanded()
            ViewAnimator.animate(findViewById<RelativeLayout>(R.id.content_body)!!, 300, AnimationCallback { findViewById<RelativeLayout>(R.id.content_body)!!.apply{AccessibilityUtils.makeHeading(this)} })
        }

    }

    /**
     * Each call flips the card, so two calls restore the starting state.
     */
    override fun refresh() {
        toggleContent()
    }

}
