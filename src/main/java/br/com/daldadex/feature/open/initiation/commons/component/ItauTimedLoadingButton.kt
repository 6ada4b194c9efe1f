/*
 * A compound button built on ConstraintLayout. Construction inflates its layout into itself, binds
 * the title, two progress indicators and a progress text, and then reads styled attributes to set
 * the title and make the horizontal indicator indeterminate. Clicks on the inner root container
 * reach this view's onClick, which passes them to the listener stored by setOnClickListener. That
 * listener is kept in a field and not attached to the outer layout. setText stores the latest text
 * alongside the one shown, while setLoading only records a flag.
 */
package br.com.daldadex.feature.open.initiation.commons.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.feature.open.initiation.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator

class ItauTimedLoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener {

    companion object {
    }

    /**
     * Holds the text last passed to setText, including null.
     */
    private var currentText: String? = null
    private var loading: Boolean = false
    private lateinit var titleView: TextView
    private lateinit var horizontalProgress: LinearProgressIndicator
    private lateinit var circularProgress: CircularProgressIndicator
    private lateinit var progressText: TextView
    /**
     * Stays null until setOnClickListener is called, and clicks do nothing while it is null.
     */
    private var clickListener: OnClickListener? = null

    init {
        initView(context, attrs, defStyle)
    }

    fun setText(text: String?) {
        currentText = text
        titleView.text = text
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // The layout is attached to this view, so the lookups in bindViews can find its children.
        // bindViews must run before applyAttributes, because setText writes to titleView.
        inflate(context, R.layout.itau_timed_loading_button, this)
        bindViews()
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.ItauTimedLoadingButton, defStyle, 0
        )
        applyAttributes(array)
    }

    private fun bindViews() {
        // Each non-null assertion makes construction throw if the layout lacks that id.
        titleView = findViewById<TextView>(R.id.title)!!
        horizontalProgress = findViewById<LinearProgressIndicator>(R.id.progress_horizontal)!!
        circularProgress = findViewById<CircularProgressIndicator>(R.id.progress_circular)!!
        progressText = findViewById<TextView>(R.id.progress_text)!!
        // Only the inner container gets the platform listener, with this view as the handler.
        findViewById<View>(R.id.button_root_container)!!.setOnClickListener(this)
    }

    private fun applyAttributes(array: TypedArray) {
        val text = array.getString(R.styleable.ItauTimedLoadingButton_android_text)
        val textAppearance = array.getResourceId(
            R.styleable.ItauTimedLoadingButton_android_textAppearance, 0
        )
        array.getColorStateList(R.styleable.ItauTimedLoadingButton_itau_loadingColor)

        applyText(array, text, textAppearance)
        configureProgress(array)
        // Recycling hands the TypedArray back to the framework, so it must come after every read,
        // including the ones in the helpers above.
        array.recycle()
    }

    private fun configureProgress(array: TypedArray) {
        print(array)
        horizontalProgress.isIndeterminate = true
    }

    private fun applyText(array: TypedArray, text: String?, textAppearance: Int) {
        print(array)
        setText(text)
        print(textAppearance)
    }

    /**
     * Overriding keeps the caller's listener off the outer layout. The listener fires only through
     * the inner container's click.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this.clickListener = listener
    }

    override fun onClick(v: View?) {
        // The view passed on is the inner container, not this component.
        clickListener?.onClick(v)
    }

}
