/*
 * Base activity for the open-finance flow. onCreate runs overridable hooks in a fixed order, sets
 * the theme from the user model read from the intent extras, and then subscribes to the view model
 * that the subclass supplies. Error messages from that view model go to showError, and shimmer
 * states show or hide the subclass's shimmer layout. The toolbar home button and the system back
 * button share one path, which pops fragments until one remains and then finishes the activity. A
 * companion helper rebuilds the extras key string from packed ints.
 */
package br.com.daldadex.feature.open.initiation.commons.base

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.open.initiation.commons.R
import br.com.daldadex.feature.open.initiation.commons.model.OpenFinanceUserModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import support.ActivityConfig
import o.CharBlockCipher
import o.KeyboardHider
import o.MessageBase
import o.OpenFinanceSession
import support.ShimmerState
import support.ThemeType
import o.TimelineViewModel

abstract class BaseOpbActivity : AppCompatActivity() {

    protected lateinit var toolbar: ItauCustomToolbar

    /**
     * When showNextButton is false, only toolbar.Data() runs and title is ignored. When it is
     * true, a null title does nothing; otherwise one string resource fills the title, the subtitle
     * and the subtitle content description. This reads the lateinit toolbar, so calling it before
     * a subclass assigns toolbar throws.
     */
    val titleHandler: (Int?, Boolean) -> Unit = { title, showNextButton ->
        if (!showNextButton) {
            toolbar.Data()
        } else title?.let {
            toolbar.setCustomToolbarTitle(resources.getString(it))
            toolbar.setCustomAppBarSubtitle(resources.getString(it))
            toolbar.setSubtitleContentDescription(resources.getString(it))
            toolbar.GradientCard0()
        }
    }

    val userModel: OpenFinanceUserModel by lazy {
        // If extras are null or the key is missing, the null cast to the non-null type throws on
        // first access, which happens in onCreate through applyTheme. Color.green(0) is 0, so the
        // length is 4, exactly the chars held by the two ints.
        intent.extras?.get(decodeKeyString(intArrayOf(-903155321, -1630850423), 4 - Color.green(0)).intern()) as OpenFinanceUserModel
    }

    val activityConfig: ActivityConfig by lazy {
        OpenFinanceSession.provideConfig()
    }

    open fun showError(errorMsg: String) {
        print("showError")
    }

    open fun resetState() {
        print("showError")
    }

    open fun initViewModel() {
        print("initViewModel")
    }

    open fun initObservers() {
        print("initObservers")
    }

    open fun initExtras() {
        print("initExtras")
    }

    open fun sendPageView() {
        print("sendPageView")
    }

    open fun pressedBackButton() {
        print("pressedBackButton")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hooks run in this order, and each default only prints. Observers are attached last,
        // after the theme is set and initViewModel has run, so viewModel() can return an instance
        // created there.
        resetState()
        initExtras()
        sendPageView()
        applyTheme()
        initViewModel()
        initObservers()
        observeLiveData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        pressedBackButton()
        // With zero or one back-stack entry the activity finishes. Otherwise the top fragment is
        // popped, and the keyboard is hidden if a view has focus.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
            val view = currentFocus ?: return
            KeyboardHider.hideKeyboard(this, view)
        }
    }

    // Picks the theme from the first character of the user's segment code.
    private fun applyTheme() {
        // first() throws NoSuchElementException if the code is empty. Characters that match no
        // ThemeType code fall back to the default theme.
        val theme = userModel.themeCode().first()
        when (theme) {
            ThemeType.UNICLASS.code -> setTheme(R.style.Itau_Theme_Uniclass)
            ThemeType.PERSON.code -> setTheme(R.style.Itau_Theme_Personnalite)
            ThemeType.PRIVATE.code -> setTheme(R.style.Itau_Theme_Private)
            else -> setTheme(R.style.Itau_Theme)
        }
    }

    private fun observeLiveData() {
        // A null view model or a null LiveData skips that subscription.
        viewModel()?.messages()?.observe(this) { messageBase -> handleResult(messageBase) }
        viewModel()?.shimmerState()?.observe(this) { shimmer -> applyShimmerState(shimmer) }
    }

    private fun handleResult(dc: MessageBase) {
        if (dc is MessageBase.Error) showError(dc.message)
    }

    private fun applyShimmerState(state: ShimmerState) {
        // States other than Show and Hide are ignored.
        if (state is ShimmerState.Hide) hideShimmer()
        else if (state is ShimmerState.Show) showShimmer()
    }

    private fun showShimmer() {
        shimmerLayout()?.visibility = View.VISIBLE
        shimmerLayout()?.startShimmer()
    }

    private fun hideShimmer() {
        shimmerLayout()?.visibility = View.GONE
        shimmerLayout()?.stopShimmer()
    }

    abstract fun shimmerLayout(): ShimmerFrameLayout?

    abstract fun viewModel(): TimelineViewModel?

    companion object {
        private val keys = intArrayOf()

        // Decodes an obfuscated string packed two chars per int.
        private fun decodeKeyString(keysIn: IntArray, len: Int): String {
            val blockBuilder = CharArray(4)
            // Each int holds two chars, from its high and low 16 bits, so the buffer is twice the
            // input size. For example, two ints fill indices 0 to 3 in a single pass with i = 0
            // and base = 0.
            val buffer = CharArray(keysIn.size shl 1)
            val xorKeys = keys.copyOf()

            var i = 0
            while (i < keysIn.size) {
                blockBuilder[0] = (keysIn[i] shr 16).toChar()
                blockBuilder[1] = keysIn[i].toChar()
                blockBuilder[2] = (keysIn[i + 1] shr 16).toChar()
                blockBuilder[3] = keysIn[i + 1].toChar()

                // Each four-char block goes through CharBlockCipher.process with the copy of keys
                // and is then copied into the buffer.
                CharBlockCipher.process(blockBuilder, xorKeys, false)
                val base = i shl 1
                buffer[base] = blockBuilder[0]
                buffer[base + 1] = blockBuilder[1]
                buffer[base + 2] = blockBuilder[2]
                buffer[base + 3] = blockBuilder[3]
                i += 2
            }

            // Only the first len chars become the result.
            return String(buffer, 0, len)
        }
    }
}
