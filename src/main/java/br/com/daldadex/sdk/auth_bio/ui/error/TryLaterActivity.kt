/*
 * Shows a try-later screen, sets its subtitle from a string resource, sends that subtitle an
 * accessibility focus event and closes on a click. onCreate sets the inflated layout as content
 * before it fills texts, sends the event and wires the click, all through one lazily created
 * binding.
 */
package br.com.daldadex.sdk.auth_bio.ui.error

import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import o.CardActivationContract
import o.MockServicoUtil
import o.ViewListeners
import o.configToolbarGradient
import o.getClientCardList

class TryLaterActivity : AppCompatActivity() {

    /**
     * Inflated once on first access. NONE skips locking, which holds because the activity's
     * lifecycle calls run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { configToolbarGradient.GradientCard1(layoutInflater) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.Data())
        setTexts()
        announceTitle()
        setupButton()
    }

    fun setTexts() {
        val subtitle = binding.BaseActivity
        val text = getString(MockServicoUtil.PasswordRecovery.biometry_try_later_sub_title)
        CardActivationContract.FragmentPresenter.CardSelected(subtitle, text)
    }

    private fun announceTitle() {
        // Moves accessibility focus to the subtitle
        binding.BaseActivity.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun setupButton() {
        // On click, onClickFinishFlow runs only when GradientCard1() returns non-null. The screen
        // then closes through onBackPressed either way.
        ViewListeners.setOnClickListener(binding.Data) {
            getClientCardList.Data.GradientCard1()?.onClickFinishFlow()
            onBackPressed()
        }
    }
}
