/*
 * Shows a pre-approved limit screen. Once the view exists, a fragment-scoped view model loads the
 * limit for the current origin. Each non-null limit value it emits is passed to showLimit. A
 * loaded simulation is pushed into the same model, which is then refreshed, and its new limit, or
 * an unset placeholder, is written into a styled TextView. Views are found through a lazily built
 * id cache that is cleared in onDestroyView so later lookups never return views from an old
 * hierarchy.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import java.math.BigDecimal
import o.CharCipher

class PreApprovedLimitFragment : LimitInputFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.limit_selector_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        limitModel.load(LimitOrigin.current())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is the lifecycle owner here, and null emissions are skipped, so the last
        // shown limit stays in place.
        limitModel.limitValue().observe(this, object : Observer<BigDecimal?> {
            fun onValue(decimal: BigDecimal?) {
                decimal?.let { showLimit(it) }
            }

            override fun onChanged(value: BigDecimal?) {
                onValue(value)
            }
        })
    }

    override fun onSimulationLoaded(simulation: LimitSimulation) {
        // The model gets the simulation and is refreshed before the new limit is formatted with
        // it.
        limitModel.updateSimulation(simulation)
        limitModel.refresh()
        (findCachedViewById(R.id.valueNewLimit) as TextView)
            .text = simulation.newLimit()?.let {
            limitModel.formatValue(it)
        } ?: getString(R.string.unset_value)

        ValueStyler.style(findCachedViewById(R.id.valueNewLimit) as TextView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    // Shared with the hosting activity.
    private val buttonModel: LimitSharedViewModel by lazy {
        // inject() runs on first access only, before the injected component's factory is used; the
        // cast throws if the fragment has no activity yet.
        inject()
        val activity = this.activity as FragmentActivity
        ViewModelProvider(
            activity,
            LimitInjector.instance().component().sharedViewModelFactory()
        ).get(LimitSharedViewModel::class.java)
    }

    // Scoped to this fragment.
    private val limitModel: PreApprovedLimitViewModel by lazy {
        inject()
        ViewModelProvider(
            this,
            LimitInjector.instance().component().limitViewModelFactory()
        ).get(PreApprovedLimitViewModel::class.java)
    }

    // Views already looked up, kept until the view is destroyed.
    private var viewCache: HashMap<Int, View?>? = null

    override fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    override fun sharedViewModel(): LimitSharedViewModel = buttonModel

    override fun findCachedViewById(id: Int): View? {
        // The map is created on the first lookup.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var found = cache[id]
        // Null entries are looked up again on every call; without a view, null is returned and
        // nothing is cached.
        if (found == null) {
            val root = view ?: return null
            found = root.findViewById(id)
            cache[id] = found
        }
        return found
    }

    companion object {
        private const val decryptKey = 5667904010725041914L
    }

    // Decodes an obfuscated string.
    private fun decrypt(cs: CharArray, i: Int) : String {
        val cf = CharCipher.decode(decryptKey, cs, i)
        var c = 4
        while (c < cf.size) {
            // From index 4 on, each char is XORed with one of the first four chars and with (c -
            // 4) times the key; for c = 5 that is cf[1] and 1 × key.
            cf[c] = ((cf[c].code.toLong() xor cf[c % 4].code.toLong()) xor (c - 4) * decryptKey).toInt().toChar()
            c++
        }
        // The first four chars only feed the XOR and are dropped from the result.
        return String(cf, 4, cf.size - 4)
    }
}
