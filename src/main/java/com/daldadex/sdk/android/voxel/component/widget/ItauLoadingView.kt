/*
 * Shows and hides a Lottie loading animation that it inflates into itself when it is built.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import o.R

class ItauLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view at construction. The !! throws if the layout has no
     * itau_loading_view_lottie view.
     */
    private val loadingView: LottieAnimationView = View.inflate(context, R.layout.itau_loading_view, this).findViewById<LottieAnimationView>(
        R.id.itau_loading_view_lottie)!!

    fun showLoading() {
        loadingView.visibility = VISIBLE
    }

    fun hideLoading() {
        // GONE rather than INVISIBLE, so the hidden animation takes up no space in the layout.
        loadingView.visibility = GONE
    }
}
