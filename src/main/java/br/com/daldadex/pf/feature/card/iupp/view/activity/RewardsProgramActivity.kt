/*
 * Runs the rewards program screen. It reads a recovery flag from the launching intent and hands it
 * to an OpBCategoryConsolidation view model, then swaps fragments into one container as that view
 * model publishes metadata, period and product states. onCreate binds the observers before
 * loadUserData starts a load, so states that load publishes reach the handlers. Metadata states
 * pick a user list, a request form, an options fragment or a fallback screen, and product states
 * drive reloads and the loading indicator. The companion builds the intent extra key and other
 * keys at runtime from character transforms, so the key written in newIntent and the key read in
 * onCreate must come out equal.
 */
package br.com.daldadex.pf.feature.card.iupp.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.widget.ExpandableListView

import androidx.fragment.app.Fragment

import br.com.daldadex.pf.feature.BaseBarsActivity
import br.com.daldadex.pf.feature.card.iupp.model.ProgramUserData
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView

import com.cyvaren.R

import o.ActionDispatcher
import support.AnalyticsCategory
import common.bundleOf
import support.CharBlockCipher
import support.FragmentNavigator
import o.InsightHistoryPagination
import o.MyFinancesData
import o.OpBCategoryConsolidation
import o.OpBConsolidationRequestData
import o.OpBMetadata
import o.OpBProduct
import support.OptionsFragment
import o.PeriodData
import o.ViewAccessibility
import common.bindView
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi

class RewardsProgramActivity : BaseBarsActivity(), OptionsFragment.Listener {
    /**
     * Defaults to false when the extra is absent. onCreate reads it once, then passes it to
     * setPasswordRecovery and to load, but not to reload.
     */
    private var passwordRecovery: Boolean = false

    private val titleView: TypefacedTextView by bindView(R.id.toolbarTitle)

    /**
     * NONE mode adds no synchronisation, so the first access should happen on the main thread.
     * Creation is deferred to that first access and scoped through Koin's ViewModelOwner to this
     * activity.
     */
    private val consolidationProvider = lazy(LazyThreadSafetyMode.NONE) { FenceApi.getViewModel(this, null, { ViewModelOwner.from(this) }, OpBCategoryConsolidation::class, null) }

    override fun screenTitle(): CharSequence =
        this.emptyString()

    override fun phoneList(): MutableList<String> =
        mutableListOf()

    /**
     * The cast is unchecked at compile time and throws at runtime if the provider yields another
     * type.
     */
    fun consolidation(): OpBCategoryConsolidation =
        this.consolidationProvider.value as OpBCategoryConsolidation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rewards_program)

        // The extra's key is computed here rather than written as a literal. If it differs from
        // the key newIntent writes, the flag quietly stays false.
        this.passwordRecovery = this.intent.getBooleanExtra(scrambleText(CharArray(0), this.resources.getString(R.string.rewards_program_activity_password_recovery).substring(0, 1).codePointAt(0) + 202, this.packageName.length - 5, this.packageName.length - 5, false).intern(), false)

        // Observers must be attached before loadUserData so that the states load publishes are
        // handled.
        this.bindObservers()
        this.loadUserData()
    }

    private fun bindObservers() {
        this.observeData()
        this.observeMetadata()
        this.observeProduct()
        // The recovery flag goes to the view model here and again as a load argument.
        this.consolidation().setPasswordRecovery(this.passwordRecovery)
        this.setupIcon()
    }

    private fun loadUserData() {
        // With no customer id, the loading indicator is never shown and only handleMissingUser is
        // called.
        if (authManager.currentUser().customerId() != null) {
            this.showLoading()
            this.consolidation().load(authManager.currentUser().customerId() as String, this.passwordRecovery)
        } else {
            this.consolidation().handleMissingUser()
        }
    }

    private fun observeMetadata() {
        this.consolidation().metadata().observe(this, { metadata -> this.handleMetadata(this, metadata) })
    }

    private fun handleMetadata(activity: RewardsProgramActivity, metadata: OpBMetadata?) {
        // Empty, Failure and a null value all lead to cancelAll, while RequestRequired shows the
        // request form. A subtype not listed here is ignored.
        if (metadata is OpBMetadata.Loaded) {
            activity.showUserList(metadata.users())
        } else if (metadata is OpBMetadata.Empty) {
            activity.cancelAll()
        } else if (metadata is OpBMetadata.RequestRequired) {
            activity.showDefaultFragment()
        } else if (metadata is OpBMetadata.Failure) {
            activity.cancelAll()
        } else if (metadata is OpBMetadata.Toggle) {
            activity.onToggle(metadata.value())
        } else if (metadata == null) {
            activity.cancelAll()
        }
    }

    private fun observeData() {
        this.consolidation().period().observe(this, { data -> this.handlePeriod(this, data) })
    }

    private fun handlePeriod(activity: RewardsProgramActivity, data: PeriodData?) {
        // Only Label updates the toolbar. Other period states leave the previous title in place.
        if (data is PeriodData.Label) {
            activity.showTitle(data.textRes())
        }
    }

    private fun showTitle(text: Int) {
        this.titleView.text = this.getString(text)
    }

    private fun observeProduct() {
        this.consolidation().product().observe(this, { product -> this.handleProduct(this, product) })
    }

    private fun handleProduct(activity: RewardsProgramActivity, product: OpBProduct?) {
        // Reload re-queries with the current customer id. Ready hides the indicator shown in
        // loadUserData.
        if (product is OpBProduct.Reload) {
            activity.refreshConsolidation()
        } else if (product is OpBProduct.Ready) {
            activity.hideLoading()
        }
    }

    private fun refreshConsolidation() {
        // Requires a non-null customer id, because the cast throws otherwise. loadUserData checks
        // for null, but this path does not.
        this.consolidation().reload(authManager.currentUser().customerId() as String)
    }

    private fun showDefaultFragment() {
        this.showRequestFragment()
        this.consolidation().stopLoading()
    }

    private fun showUserList(list: List<ProgramUserData>) {
        this.consolidation().stopLoading()

        // Every swap targets the same container id, so each metadata state replaces whatever the
        // previous state showed.
        FragmentNavigator.replaceFragment(supportFragmentManager, MyFinancesData.Companion.newInstance(list), R.id.rewards_program_activity_new_instance, false)
    }

    private fun showRequestFragment() {
        FragmentNavigator.replaceFragment(supportFragmentManager, OpBConsolidationRequestData(), R.id.rewards_program_activity_new_instance, false)
    }

    private fun cancelAll() {
        // The analytics category is tracked for Empty, Failure and null metadata alike, before the
        // fallback screen is swapped in.
        this.trackCategory(AnalyticsCategory.IUPP_OUTROS_SEM_CADASTRO)
        this.consolidation().stopLoading()

        FragmentNavigator.replaceFragment(supportFragmentManager, InsightHistoryPagination(), R.id.rewards_program_activity_new_instance, false)
    }

    fun onToggle(value: Boolean) {
        // Unlike the other metadata handlers, this one hides the activity's loading indicator
        // instead of calling stopLoading on the view model.
        this.hideLoading()
        this.showFragment(OptionsFragment.Companion.newInstance(value))
    }

    private fun showFragment(fragment: Fragment) {
        val transaction = this.supportFragmentManager.beginTransaction()

        transaction.replace(R.id.rewards_program_activity_new_instance, fragment)
        // This fragment goes on the back stack, unlike the FragmentNavigator swaps. onBackPressed
        // still finishes the activity instead of popping it.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun setupIcon() {
        // Marks the toolbar title as an accessibility heading.
        ViewAccessibility.markAsHeading(this.titleView)
    }

    fun loadTextIcon() {
        // Moves accessibility focus to the header view.
        ViewAccessibility.forceAndRequestFocus(this.headerView())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled result closes this screen whatever the request code was.
        if (resultCode == Activity.RESULT_CANCELED) {
            this.finish()
        }
    }

    fun launchAccount(text: String) {
        // Two keys and two values are built at runtime by intsToString. The third value is the
        // caller's text, which is also the first dispatch argument.
        val bundle = bundleOf(
                intsToString(IntArray(0), (KeyEvent.getMaxKeyCode() shr 16) + 16).intern() to intsToString(IntArray(0), this.resources.getString(R.string.rewards_program_activity_ints_to_string).substring(0, 43).codePointAt(5) - 99).intern(),
                intsToString(IntArray(0), this.packageName.codePointAt(8) - 32).intern() to intsToString(IntArray(0), this.packageName.codePointAt(4) - 98).intern(),
                intsToString(IntArray(0), this.resources.getString(R.string.KMC_IP_LICENSE_ALREADY_SET_DESC).substring(0, 50).length - 37).intern() to text)
        val dispatcher = ActionDispatcher.Companion.instance()
        // The service name is computed at runtime. The cast on the next line throws if the
        // returned service is not a ConnectivityManager.
        val systemService = this.getSystemService(scrambleText(CharArray(0), this.packageName.codePointAt(10) + 180, this.resources.getString(R.string.KMC_ED_FILE_STILL_REMAINS_DESC).substring(0, 149).codePointAt(46) - 96, AndroidCharacter.getMirror('0').code - 40, false).intern())

        dispatcher.dispatch(text, bundle, systemService as ConnectivityManager)
    }

    override fun refreshScreen() {
        // Repeats the user check and load from onCreate without binding observers again.
        this.loadUserData()
    }

    override fun onBackPressed() {
        // Finishes directly, so fragments added by showFragment are not popped one by one.
        this.finish()
    }

    override fun gaScreenName(): String =
        scrambleText(CharArray(0), this.resources.getString(R.string.KMC_ED_IMAGE_FILE_DIMENSIONS_ERROR_DESC).substring(0, 213).codePointAt(49) + 167, this.packageName.codePointAt(1) - 89, ImageFormat.getBitsPerPixel(0) + 14, true).intern()

    override fun supportsBack(): Boolean =
        true

    override fun emptyString(): String {
        return ""
    }

    companion object {
        /**
         * Set by initKeys when the companion initialises, so every transform call sees shiftKey as
         * 172.
         */
        private var shiftKey = 0
        private var keyTable = IntArray(0)
        /**
         * Only the low 16 bits of innerKey affect output, because each result is cut to a Char.
         */
        private var innerKey: Long = 5334873912818798851L

        init {
            initKeys()
        }

        @JvmStatic
        fun newIntent(context: Context, passwordRecovery: Boolean): Intent {
            val intent = Intent(context, RewardsProgramActivity::class.java)
            // The key argument combines a platform call on a fixed input with a constant, so it is
            // the same on every call.
            intent.putExtras(bundleOf(scrambleChars(CharArray(0), ExpandableListView.getPackedPositionType(0L) + 20707).intern() to passwordRecovery))
            return intent
        }

        // XORs each character with its index times the key and with the fixed long key.
        private fun scrambleChars(chars: CharArray, key: Int): String {
            val out = CharArray(chars.size)
            var index = 0

            while (index < chars.size) {
                // The product index * key can overflow Int and wraps. toChar keeps the low 16 bits
                // of the final XOR.
                out[index] = ((chars[index].code xor index * key).toLong() xor innerKey).toInt().toChar()
                index++
            }
            return String(out)
        }

        // Shifts each character, then rotates the result left and optionally reverses it.
        private fun scrambleText(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Precondition: chars.size must be at least length, and rotation must be at most
            // length.
            var out = CharArray(length)
            for (index in 0 until length) {
                // The net effect per char is adding offset minus shiftKey, wrapped modulo 65536.
                // For example, code 300 with offset 0 gives 300 - 172 = 128.
                out[index] = (chars[index].code + offset).toChar()
                out[index] = (out[index].code - shiftKey).toChar()
            }

            // This rotates left by rotation places. For "abcde" with rotation 2, rest is 3:
            // copy[0..1] lands at out[3..4] and copy[2..4] at out[0..2], giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, out, rest, rotation)
                System.arraycopy(copy, rotation, out, 0, rest)
            }

            // Reversal runs after the rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                var index = 0
                while (index < length) {
                    reversed[index] = out[length - index - 1]
                    index++
                }
                out = reversed
            }

            return String(out)
        }

        // Splits each pair of ints into four chars and runs them through the block cipher.
        private fun intsToString(ints: IntArray, length: Int): String {
            val block = CharArray(4)
            val out = CharArray(ints.size shl 1)
            // Cloned so that any change the cipher makes to its key cannot reach the shared
            // keyTable.
            val key = keyTable.clone()
            var index = 0
            // Consumes ints two at a time, so an even count is expected. Each int contributes its
            // high 16 bits and then its low 16 bits.
            while (index < ints.size) {
                block[0] = (ints[index] shr 16).toChar()
                block[1] = ints[index].toChar()
                block[2] = (ints[index + 1] shr 16).toChar()
                block[3] = ints[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val position = index shl 1
                out[position] = block[0]
                out[position + 1] = block[1]
                out[position + 2] = block[2]
                out[position + 3] = block[3]
                index += 2
            }
            // Out holds ints.size * 2 chars, and length trims the result. Length must not exceed
            // that size.
            return String(out, 0, length)
        }

        internal fun initKeys() {
            // Called from the companion's init block, before any transform runs.
            shiftKey = 172
            keyTable = IntArray(0)
        }
    }
}
