/*
 * Shows the share-data success screen, then either ends the flow or moves on to the limit input
 * screen. The view model is owned by the host activity, so every fragment of that activity gets
 * the same instance. Observers are attached in onAttach, and the click and back handlers in
 * onViewCreated. The OK button first calls finishFlow, but once a consent result carries a limit
 * offer the screen is relabelled and the button opens InputLimitFragment instead.
 */
package pelvetia

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import br.com.daldadex.pelvetia.ui.base.LimitManagerFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer

class SharedDataFragment : LimitManagerFragment() {

    /**
     * Set to true once a limit offer has relabelled the screen; it is never reset in this class.
     */
    private var offerShown = false

    /**
     * Built on first use from the injector's factory, with the activity as the ViewModelProvider
     * owner.
     */
    private val viewModel by lazy {
        limitManagerActivity()
        (activity as FragmentActivity).run {
            val factory = LimitManagerInjector.Holder.instance().component().viewModelFactory()
            val provider = ViewModelProvider(
                this,
                factory
            )
            provider.get(LimitManagerViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_limit_manager_share_data_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setBackButton()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.consentResult().observe(this, object :
            Observer<ConsentResult> {
            override fun onChanged(t: ConsentResult) {
                // A result without a limit offer changes nothing, so the default labels and the
                // finishing OK button stay.
                if (t.limitOffer() != null) {
                    requireView().findViewById<TextView>(R.id.success_share_limit_title_text_view).run {
                        text = this@SharedDataFragment.resources.getText(R.string.limit_manager_agora_sua_chance)
                    }
                    requireView().findViewById<Button>(R.id.success_share_limit_ok_button).run {
                        text = this@SharedDataFragment.resources.getText(R.string.limit_manager_button_continuar)
                    }
                    // Replaces the finishFlow listener from setupListeners, because a View holds
                    // only one click listener.
                    setupOkButtonWithPA()
                    offerShown = true
                }
            }
        })

        viewModel.withPA().observe(this, trackPage())
    }

    private fun setBackButton() {
        requireView().findViewById<Button>(R.id.button_back_arrow).run {
            this.text = this.resources.getText(R.string.back_home_icon_text)
            this.contentDescription = this.resources.getText(R.string.back_home_icon_text_description)
        }
    }

    private fun setupListeners() {
        // The callback is created enabled, so system back presses run finishFlow, as the back
        // arrow does.
        limitManagerActivity().onBackPressedDispatcher.GradientCard1(
            BackPressCallback(this, true))
        requireView()
            .findViewById<Button>(R.id.success_share_limit_ok_button)
            .setOnClickListener { finishFlow() }

        requireView()
            .findViewById<Button>(R.id.button_back_arrow)
            .setOnClickListener { finishFlow() }
    }

    /**
     * Notifies the flow listener first and then finishes the host activity; the back arrow, system
     * back and the default OK button all end here.
     */
    internal fun finishFlow() {
        flowListener().onFlowFinished(
            decode(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17579).intern()
        )
        limitManagerActivity().finish()
    }

    private fun trackPage(): Observer<Boolean?> {
        return object :
            Observer<Boolean?> {
            override fun onChanged(status: Boolean?) {
                // The !! throws if a null status is delivered; true sends successWithPA and false
                // sends successWithoutPA.
                if (status!!) {
                    viewModel.trackPage(PageEvents.successWithPA())
                } else {
                    viewModel.trackPage(PageEvents.successWithoutPA())
                }
            }
        }
    }

    private fun setupOkButtonWithPA() {
        requireView()
            .findViewById<Button>(R.id.success_share_limit_ok_button).setOnClickListener {
                viewModel.trackAction(ActionEvents.continueWithPA())

                val activity = limitManagerActivity()
                val fragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.CardSelected()

                // Reuse an existing input fragment if one is already registered under its tag
                val fragment = fragmentManager.findFragmentByTag(InputLimitFragment::class.java.name)
                    ?: InputLimitFragment::class.java.newInstance()

                // The cast throws ClassCastException if a fragment of another type is registered
                // under this tag; the same class name is passed to GradientCard0.
                transaction.GradientCard1(
                    R.id.fragment_container,
                    fragment as InputLimitFragment
                )
                    .GradientCard0(InputLimitFragment::class.java.name).GradientDnsDTO()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val STRING_KEY = -6995107095412855157L

        // Decodes an obfuscated string literal.
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // index * key is Int arithmetic and may wrap; after the Long XOR with STRING_KEY,
                // toInt keeps the low 32 bits and toChar keeps the low 16.
                result[index] = ((chars[index].code xor index * key).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
