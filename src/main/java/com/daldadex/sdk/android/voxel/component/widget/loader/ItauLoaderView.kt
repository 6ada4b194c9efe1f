/*
 * Hosts a loader screen with a title, a description, a timed progress view and an action button,
 * all inflated from one layout when the view is built. Text setters write straight to the child
 * views, and a button click is forwarded to the LoaderCallback. setCallback must run before the
 * button can be tapped. showAfterDelay hides the description and later reveals it with a fade-in,
 * posted through a Handler.
 */
package com.daldadex.sdk.android.voxel.component.widget.loader

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldadex.sdk.android.voxel.component.widget.loader.view.ItauTimerLoading
import support.LoaderCallback
import support.R

class ItauLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvDescription: AppCompatTextView
    private lateinit var animation: ItauTimerLoading
    private lateinit var button: AppCompatButton
    private lateinit var callback: LoaderCallback

    init {
        inflateViews()
    }

    private fun inflateViews() {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // returned view is this and the lookups below find those children.
        val view = inflate(context, R.layout.itau_loader_view, this)
        tvTitle = view.findViewById(R.id.tv_loader_title)
        tvDescription = view.findViewById(R.id.tv_loader_description)
        animation = view.findViewById(R.id.progress_animation)
        button = view.findViewById(R.id.button_loader)

        // callback is lateinit, so a click before setCallback throws
        // UninitializedPropertyAccessException.
        button.setOnClickListener {
            callback.onAction()
        }
    }

    fun setTitle(text: String) {
        tvTitle.text = text
    }

    fun setDescription(text: String) {
        tvDescription.text = text
    }

    fun setButtonText(text: String) {
        button.text = text
    }

    fun setCallback(callback: LoaderCallback) {
        this.callback = callback
    }

    fun resetProgress() {
        animation.setProgress(0)
    }

    fun setButtonVisible(visible: Boolean) {
        if (visible) {
            button.visibility = View.VISIBLE
        } else {
            button.visibility = View.GONE
        }
    }

    /** Hides the description and fades it back in after [delay] milliseconds. */
    fun showAfterDelay(delay: Long = 3000L) {
        // GONE means the description takes no layout space until the delayed runnable runs. Each
        // call posts its own runnable and none is cancelled, so a reveal still pending from an
        // earlier call runs at its own time.
        tvDescription.visibility = View.GONE

        // The no-argument Handler posts to the looper of the calling thread.
        Handler().postDelayed({
            tvDescription.visibility = View.VISIBLE
            tvDescription.startAnimation(loadFadeIn())
        }, delay)
    }

    fun setAnimationDuration(duration: Long) {
        // Progress is set back to 0 before the new duration is applied.
        resetProgress()
        animation.setDuration(duration)
    }

    private fun loadFadeIn(): Animation = AnimationUtils.loadAnimation(context, R.anim.qr_code_anim_fade_in)
}
