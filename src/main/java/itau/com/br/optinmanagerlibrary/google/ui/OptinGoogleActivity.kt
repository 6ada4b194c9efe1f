/*
 * Runs the Google opt-in flow in one fragment container and swaps fragments as the view model's
 * LiveData emits. onCreate inflates the layout, reads the notification intent, sets the toolbar
 * title, wires the back button and subscribes the observers. The model list chooses between a
 * presentation fragment and ApplicationLocation, and any non-null backend error shows
 * ApplicationLocation. Back handling depends on which fragment fills the container. onPause and
 * onStop hand one initial OptinGoogleModel to the view model, guarded by isFirstLoad.
 */
package itau.com.br.optinmanagerlibrary.google.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import itau.com.br.optinmanagerlibrary.google.model.OptinGoogleModel
import common.bindView
import o.ApplicationLocation
import o.ApplicationVersionCollector
import support.CharCipher
import o.DeviceApplicationModel
import common.bindBundle
import kotlinx.coroutines.Job
import o.OnDemandCollector
import support.OptinActivityFragment
import support.OptinGoogleHost
import support.OptinGoogleViewModel
import support.R
import o.ViewListeners
import support.ViewModelParameters
import org.koin.androidx.viewmodel.ViewModelOwner
import o.FenceApi

class OptinGoogleActivity : AppCompatActivity(), OptinGoogleHost {

    private val toolbarTitle: TextView by bindView(R.id.textGoogleViewTitleToolbar)
    private val toolbarButtonBack: TextView by bindView(R.id.textGoogleIconViewBack)
    /**
     * Read from the launching extras under "CLIENT_INFO". It is passed to every fragment created
     * here and to the view model's parameters.
     */
    private val clientInfo: DeviceApplicationModel by bindBundle("CLIENT_INFO")

    /**
     * Both onPause and onStop call setModelOnViewModel; this flag keeps the model from being
     * pushed more than once per activity instance.
     */
    private var isFirstLoad: Boolean = true

    companion object {
        private const val TAG_KEY = 6806989393522768187L
        private val ERROR_TAG_TABLE = charArrayOf()

        // Restores an encoded string: key-based XOR over the chars after the 4-char header.
        private fun decodeTag(chars: CharArray, key: Int): String {
            // Positions 0 to 3 are never rewritten; they act as the repeating mix source through
            // index % 4 and are dropped from the returned string.
            val decoded = CharCipher.decode(TAG_KEY, chars, key)
            for (index in 4 until decoded.size) {
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                decoded[index] = (mixed xor (index - 4).toLong() * TAG_KEY).toInt().toChar()
            }
            return String(decoded, 4, decoded.size - 4)
        }

        // Restores an encoded string from the table: bit unpacking, rotation, reversal and shift.
        private fun decodeErrorTag(flags: ByteArray?, reversed: Boolean, params: IntArray): String {
            // params holds offset into ERROR_TAG_TABLE, length, shift and rotation in that order.
            // It needs at least four entries, and offset plus length must fit the table, or
            // arraycopy throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(ERROR_TAG_TABLE, offset, chars, 0, length)
            if (flags != null) {
                val unpacked = CharArray(length)
                var previous = 0
                // Each output char depends on the previous output: out = 2 * in + flag - previous,
                // so flags needs at least length entries. For example, in 65 with flag 1 and
                // previous 0 gives 131.
                for (index in 0 until length) {
                    unpacked[index] = if (flags[index] == 1.toByte()) {
                        ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = unpacked[index].code
                }
                chars = unpacked
            }
            // Rotates left by rotation places; with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                val copy = chars.copyOf()
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after rotation, so swapping these two steps gives a different result.
            if (reversed) {
                val source = chars
                chars = CharArray(length) { source[length - it - 1] }
            }
            // The shift is subtracted from every char code as the last step.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - shift).toChar()
                }
            }
            return String(chars)
        }
    }

    /**
     * Built on first access without synchronization, so first use should come from a single
     * thread. The parameters lambda reads clientInfo, so CLIENT_INFO must already be in the extras
     * at that point.
     */
    private val viewModelOptin: OptinGoogleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        FenceApi.getViewModel(
            this,
            null,
            { ViewModelOwner.from(this) },
            OptinGoogleViewModel::class,
            { ViewModelParameters.of(clientInfo) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.google_activity_optin)

        // Reading notificationIntent forces the lazy view model to be created before the observers
        // attach; the returned Job is not kept.
        getNoteIntents()
        setupToolbar()
        configureClickListeners()
        configureObservers()
    }

    private fun setupToolbar() {
        setToolbarTitle(getString(R.string.google_description))
    }

    private fun configureClickListeners() {
        ViewListeners.setOnClickListener(toolbarButtonBack, View.OnClickListener {
            onBackPressed()
        })
    }

    private fun configureObservers() {

        // Passing this as the LifecycleOwner means emissions are delivered only while the activity
        // is at least started.
        viewModelOptin.optinGoogleModelListMutableLiveData.observe(this, {
            it?.let {
                // first returns the earliest entry with isDefault set and throws
                // NoSuchElementException if no entry has it. Its cnaiCanal and isDefault are
                // copied into the view model before a fragment is built, so the new fragment sees
                // them.
                val model = it.first { it.isDefault }
                viewModelOptin.cnaiCanal = model.cnaiCanal
                viewModelOptin.isPresentation = model.isDefault
                when (model.isDefault) {
                    true -> showFragment(
                        ApplicationVersionCollector.newInstance(clientInfo),
                        "presentationGoogle"
                    )
                    false -> showFragment(
                        ApplicationLocation.newInstance(clientInfo, viewModelOptin.isPresentation),
                        decodeTag(charArrayOf(), 1).intern()
                    )
                }
            } ?: run {
                // A null emission shows ApplicationLocation with whatever isPresentation currently
                // holds.
                showFragment(
                    ApplicationLocation.newInstance(clientInfo, viewModelOptin.isPresentation),
                    decodeTag(charArrayOf(), 1).intern()
                )
            }
        })

        // Null error values are ignored; any other value replaces the container content.
        viewModelOptin.backendErrorMutableLiveData.observe(this, {
            it?.let {
                showFragment(
                    ApplicationLocation.newInstance(clientInfo, viewModelOptin.isPresentation),
                    decodeErrorTag(byteArrayOf(), false, intArrayOf()).intern()
                )
            }
        })
    }

    override fun onBackPressed() {
        // Nothing happens when the container is empty, because super.onBackPressed is never
        // called.
        supportFragmentManager.findFragmentById(R.id.frameGoogleLayoutContainer)?.let {
            when (it) {
                is ApplicationLocation -> finish()
                is OptinActivityFragment -> {
                    // An ACTION_BACK argument of 0 pops one entry and stays in the activity. Any
                    // other value, or no arguments, finishes the activity.
                    if (it.arguments?.get("ACTION_BACK") == 0) {
                        // If the back stack is empty this index is -1 and getBackStackEntryAt
                        // throws. The tag is only logged.
                        val lastFragEntry = supportFragmentManager.backStackEntryCount - 1
                        val tag =
                            supportFragmentManager.getBackStackEntryAt(lastFragEntry).name ?: ""
                        supportFragmentManager.popBackStackImmediate()
                        Log.d("Last Fragment Tag->", tag)
                    } else {
                        finish()
                    }
                }

                else -> {
                    // Any other fragment pops one entry, which restores the fragment shown before
                    // the last replace.
                    supportFragmentManager.popBackStackImmediate()
                }
            }
        }
    }

    /**
     * Required by OptinGoogleHost; this activity does nothing here.
     */
    override fun updateView() {
    }

    override fun setToolbarTitle(title: String) {
        toolbarTitle.text = title
    }

    /**
     * Every transaction goes on the back stack with a null name, so onBackPressed reads null and
     * logs "".
     */
    override fun showFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .apply {
                addToBackStack(null)
                replace(R.id.frameGoogleLayoutContainer, fragment, tag)
            }.commit()
    }

    override fun focusBackButton() {
        val view = toolbarButtonBack
        // Sends both plain and accessibility focus events so a screen reader moves to the back
        // button.
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }

    override fun onPedalChangeFocus() {
        OnDemandCollector.activeMediaAccessibility(toolbarTitle)
    }

    override fun onStop() {
        super.onStop()
        // Because onStop follows onPause, the isFirstLoad guard turns this second call into a
        // no-op.
        setModelOnViewModel()
    }

    override fun onPause() {
        super.onPause()
        setModelOnViewModel()
    }

    private fun setModelOnViewModel() {

        // A model is built only when hasConsentAwarenessValueCheck returns false. It carries the
        // view model's current optinSharedFlag with presentationFragment set to false.
        if (!viewModelOptin.hasConsentAwarenessValueCheck()) {
            if (isFirstLoad) {
                val optinSharedFlag = viewModelOptin.optinSharedFlag
                val modelOptin = OptinGoogleModel(
                    optinSharedFlag = optinSharedFlag,
                    presentationFragment = false
                )
                viewModelOptin.setOptinGoogleModel(modelOptin)
                isFirstLoad = false
            }
        }

    }

    private fun getNoteIntents(): Job =
        viewModelOptin.notificationIntent
}
