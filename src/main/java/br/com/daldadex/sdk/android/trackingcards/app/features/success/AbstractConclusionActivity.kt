/*
 * Base screen for conclusion flows. In onCreate it inflates the success layout, sets up the
 * generic conclusion view and reads its description. In onPostCreate it attaches the fragment that
 * the subclass builds in createFragment, using the support fragment manager. Subclasses can change
 * the header title, subtitle and image, and show or hide the image. Each of these goes through the
 * cached lookup, so it works only after setContentView has run.
 */
package br.com.daldadex.sdk.android.trackingcards.app.features.success

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import br.com.daldadex.sdk.android.trackingcards.component.widget.genericconclusion.CustomGenericConclusionView

import java.util.HashMap

import common.R
import app.hide
import app.show

abstract class AbstractConclusionActivity : AppCompatActivity() {

    private val callback = Any()
    /**
     * Created on the first lookup call; it maps view ids to the views found for them.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracking_card_success)
        (lookup(R.id.activity_custom_generic_conclusion) as CustomGenericConclusionView).initContent()
        readDescription()
    }

    /**
     * Runs after onCreate has finished, so the conclusion view exists before the fragment is
     * attached to it.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        (lookup(R.id.activity_custom_generic_conclusion) as CustomGenericConclusionView).attachFragment(createFragment(), supportFragmentManager)
    }

    abstract fun createFragment(): Fragment


    fun setHeaderSubtitle(subtitle: String) {
        (lookup(R.id.activity_custom_generic_conclusion) as CustomGenericConclusionView).setHeaderSubtitle(subtitle)
    }

    fun setImage(drawable: Drawable) {
        (lookup(R.id.activity_custom_generic_conclusion) as CustomGenericConclusionView).setImage(drawable)
    }

    fun setHeaderTitle(title: String) {
        (lookup(R.id.activity_custom_generic_conclusion) as CustomGenericConclusionView).setHeaderTitle(title)
    }

    private fun readDescription() = (lookup(R.id.activity_custom_generic_conclusion) as CustomGenericConclusionView).description()

    // Looks a view up by id once and caches it for later calls
    open fun lookup(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v = viewCache?.get(id)
        // A null result is stored too, but this check treats it as a miss, so an id with no view
        // is searched again on every call.
        if (v == null) {
            v = findViewById(id)
            viewCache?.put(id, v)
        }
        return v
    }

    fun setImageVisible(visible: Boolean) {
        if (visible) {
            (lookup(R.id.activityGenericConclusionImageView) as ImageView).show()
        } else {
            (lookup(R.id.activityGenericConclusionImageView) as ImageView).hide()
        }
    }
}
