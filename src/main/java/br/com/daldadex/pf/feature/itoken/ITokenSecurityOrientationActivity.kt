/*
 * Shows four text blocks, each prefixed with a colored bullet, and records a tracking event when
 * the screen is created. Its one button opens a destination whose name is deciphered at run time,
 * then closes this screen. Every lifecycle callback, touch event and configuration change is first
 * reported to ActivityCallbacks, and then handed to the framework. Back presses are ignored, so
 * the button is the only exit this code provides.
 */
package br.com.daldadex.pf.feature.itoken

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.AndroidCharacter
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import br.com.daldadex.pf.R
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView

import common.ActivityCallbacks
import common.ActivityNavigator
import common.ActivityViews
import support.PairCipher
import androidx.core.content.ContextCompat
import common.EventTracker
import common.SpannableTexts
import common.TrackingEvent

class ITokenSecurityOrientationActivity : Activity() {

    /**
     * These views are resolved through ActivityViews delegates, so they are first read in
     * setupButton, after setContentView has inflated the layout.
     */
    private val firstText: TextView by ActivityViews.bindView(this, R.id.textview_first)
    private val secondText: TextView by ActivityViews.bindView(this, R.id.textview_second)
    private val thirdText: TextView by ActivityViews.bindView(this, R.id.textview_third)
    private val fourthText: TextView by ActivityViews.bindView(this, R.id.textview_fourth)
    private val button: ButtonIconView by ActivityViews.bindView(this, R.id.view_see_more_categories)

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityCallbacks.onCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_itoken_security_orientation)
        // This must follow setContentView, because it reads the bound views and also styles the
        // four texts.
        setupButton()
        EventTracker.track(TrackingEvent.ITOKEN_ORIENTATION, null)
    }

    private fun setupButton() {
        ActivityCallbacks.setOnClickListener(buttonView(), View.OnClickListener { openAndFinish() })
        styleTextViews()
    }

    private fun styleTextViews() {
        // The three-argument BulletSpan, which adds a bullet radius, exists only from API 28 (P).
        // Older versions get just the gap width and the color.
        val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BulletSpan(30, ContextCompat.getColor(this, R.color.iconColor), 10)
        } else {
            BulletSpan(30, ContextCompat.getColor(this, R.color.iconColor))
        }

        // The same span instance is applied to all four views, and each view's current text is
        // rebuilt into a fresh builder.
        listOf(firstTextView(), secondTextView(), thirdTextView(), fourthTextView())
            .forEach { textView ->
                textView.text = SpannableTexts
                    .appendWithSpan(SpannableStringBuilder(), textView.text, span)
            }
    }

    private fun buttonView() = button

    private fun firstTextView() = firstText

    private fun secondTextView() = secondText

    private fun thirdTextView() = thirdText

    private fun fourthTextView() = fourthText

    private fun openAndFinish() {
        // The destination name is deciphered from a char array, with the kept length computed at
        // run time. finish() then removes this screen from the back stack.
        ActivityNavigator.navigate(this, decrypt(charArrayOf(), 54 - AndroidCharacter.getMirror('0').code).intern())
        finish()
    }

    override fun onStart() {
        ActivityCallbacks.onStart(this)
        super.onStart()
    }

    override fun onResume() {
        ActivityCallbacks.onResume(this)
        super.onResume()
    }

    override fun onPause() {
        ActivityCallbacks.onPause(this)
        super.onPause()
    }

    override fun onStop() {
        ActivityCallbacks.onStop(this)
        super.onStop()
    }

    override fun onRestart() {
        ActivityCallbacks.onRestart(this)
        super.onRestart()
    }

    override fun onDestroy() {
        ActivityCallbacks.onDestroy(this)
        super.onDestroy()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        ActivityCallbacks.dispatchTouchEvent(this, event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * There is no super call, so pressing back leaves the screen open.
     */
    override fun onBackPressed() {
        // Back is disabled
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ActivityCallbacks.onConfigurationChanged(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

    companion object {
        /**
         * The four keys are passed to PairCipher.decrypt in this order for every character pair.
         */
        private const val firstKey = '\uf0db'
        private const val secondKey = '\u86c4'
        private const val thirdKey = '\u0c6f'
        private const val fourthKey = '\ua215'

        // Deciphers the text two characters at a time and keeps the first `length` characters.
        private fun decrypt(encrypted: CharArray, length: Int): String {
            // The input size must be even, since each pass reads index and index + 1. The length
            // argument must not exceed the size.
            val decrypted = CharArray(encrypted.size)
            val pair = CharArray(2)
            var index = 0
            while (index < encrypted.size) {
                pair[0] = encrypted[index]
                pair[1] = encrypted[index + 1]
                // PairCipher.decrypt rewrites the pair in place, and the two results are then
                // copied out.
                PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey)
                decrypted[index] = pair[0]
                decrypted[index + 1] = pair[1]
                index += 2
            }
            // Only the first length deciphered characters form the result, and any characters
            // after them are dropped.
            return String(decrypted, 0, length)
        }
    }
}
