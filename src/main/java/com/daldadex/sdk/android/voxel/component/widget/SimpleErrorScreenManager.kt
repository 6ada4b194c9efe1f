/*
 * Collects error-screen settings through a chained builder and launches SimpleErrorScreenActivity
 * with them passed as intent extras. build() first stores any given callback in companion state
 * shared by every builder, then starts the screen only when activity, screen type and segment are
 * all set. The callback is not put in the intent; it is read back later through getCallback().
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.daldadex.sdk.android.voxel.component.widget.ui.SimpleErrorScreenActivity
import java.io.Serializable
import o.CardActivation
import support.ScreenType

class SimpleErrorScreenManager {

    companion object{
        /**
         * Holds one callback for the whole process; getCallback() throws
         * UninitializedPropertyAccessException if no build() has stored a callback yet.
         */
        private lateinit var buttonCallback: CardActivation
        fun setCallback(callback: CardActivation){ buttonCallback = callback }
        fun getCallback(): CardActivation = buttonCallback
    }

    data class Builder (
        private var activity: AppCompatActivity? = null,
        private var screenType: ScreenType? = null,
        private var segment: String? = null,
        private var title: String = "",
        private var description: String = "",
        private var icon: String = "",
        private var hideButton: Boolean = false,
        private var callback: CardActivation? = null
    ){
        fun activity(activity: AppCompatActivity) = apply { this.activity = activity }
        fun screenType(screenType: ScreenType) = apply { this.screenType = screenType }
        fun segment(segment: String) = apply { this.segment = segment }
        fun title(title: String) = apply { this.title = title }
        fun icon(icon: String) = apply { this.icon = icon }
        fun description(description: String) = apply { this.description = description }
        fun hideButton(hideButton: Boolean) = apply { this.hideButton = hideButton }
        fun callback(callback: CardActivation) = apply { this.callback = callback }
        fun build() {
            SimpleErrorScreenManager()
            // A null callback leaves any earlier stored callback in place rather than clearing it.
            callback?.let { setCallback(it) }
            // If activity, screenType or segment is null, nothing is launched and no error is
            // raised, but the callback above is still stored.
            activity?.let {
                screenType?.let { type ->
                    segment?.let { theme ->
                        it.startScreen(type, theme)
                    }
                }
            }
        }

        private fun AppCompatActivity.startScreen(circle: ScreenType, theme: String){
            val intent = Intent(this, SimpleErrorScreenActivity::class.java)
            // Extra keys come from string resources, so the receiving activity must read them with
            // the same resource strings.
            intent.putExtra(getString(R.string.simple_error_screen_intent_icon), icon)
            intent.putExtra(getString(R.string.simple_error_screen_intent_segment), theme)
            // The cast selects the Serializable overload of putExtra.
            intent.putExtra(getString(R.string.simple_error_screen_intent_errorType), circle as Serializable)
            // The explicit receiver is needed because, inside this AppCompatActivity extension, a
            // bare title would resolve to the activity's own title.
            intent.putExtra(getString(R.string.simple_error_screen_intent_title), this@Builder.title)
            intent.putExtra(getString(R.string.simple_error_screen_intent_description), description)
            intent.putExtra(getString(R.string.simple_error_screen_intent_button), hideButton)
            startActivity(intent)
        }
    }
}
