/*
 * A fragment that inflates a partner-app card layout and shows the cards held by a view model.
 * onCreateView forces the lazily created view model before inflating, and onViewCreated then
 * subscribes to its card stream. Non-empty card lists fill a RecyclerView through an adapter that
 * also takes two other lazily built helpers, while an empty or null list hides the title instead.
 * Views found by id are cached until onDestroyView clears the cache. The companion counters indexA
 * and indexB are rewritten modulo 128 throughout, and the null-check messages come from decode.
 */
package o

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class HeaderCustomView_():setBirthDayText() {
    private var viewCache: HashMap<Int, View?>? = null;

    /**
     * Created by ProfileFactory in NONE mode, so there is no locking and the first read has to
     * happen on a single thread.
     */
    private val data: Lazy<*>;
    private val descriptionHolder: Lazy<*>;
    private val cardSelected: Lazy<*>;

    init {
        val builder: FenceUpdateRequest.Builder? = null
        val listener: Function0<ViewModelOwner> = DtoListener(this)
        val listener1: Function0<*>? = null
        val mode = LazyThreadSafetyMode.NONE
        val factory = ProfileFactory(this, builder, listener, listener1)
        this.data = lazy(mode, factory);

        val colorListener = ColorListener(this)
        // Plain lazy uses the default synchronized mode, unlike data above.
        this.descriptionHolder = lazy(colorListener);

        val selectedListener = SelectedListener(this)
        this.cardSelected = lazy(selectedListener);
    }

    // Keys for the string decoder and the counters it shares with the rest of the class
    companion object {
        private var keyA: Int = -0x20041E7A
        private var keyB: Long = 0L
        private var keyC: Char = '\u0000'
        private var indexA: Int = 0
        /**
         * indexB starts at 1, so the first onCreateView computes 18 and takes the even branch.
         */
        private var indexB: Int = 1
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b: Int
        b = indexB+17
        indexA = b%128
        // Both branches run the same null check on inflater and differ only in decode's arguments.
        // For example, indexB=1 gives b=18 and indexA=18, which is even, so the first branch runs.
        if (b%2==0) {
            Intrinsics.checkNotNull(inflater, decode(charArrayOf(),charArrayOf(),(android.os.Process.myPid() shr 22).toChar(),1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),charArrayOf()).intern())
        } else {
            Intrinsics.checkNotNull(inflater, decode(charArrayOf(),charArrayOf(),(android.os.Process.myPid()*28).toChar(),1 ushr ViewConfiguration.getZoomControlsTimeout().compareTo(1L),charArrayOf()).intern())
        }
        // Calling data() here builds the view model before any view exists, ahead of the observer
        // added in onViewCreated.
        data().GradientDnsDTO()
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        val v: View = inflater.inflate(OpenValuePickerView.TextIconView.card_on_file_fragment_partner_app, container, false)
        val e: Int = indexB
        val b2: Int = e +99
        indexA = b2 %128
        val b4: Int = b2 % 2
        return v
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        indexB = (indexA +75)%128
        Intrinsics.checkNotNull(view, decode(charArrayOf(),charArrayOf(),(TextUtils.getOffsetBefore("", 0) + 32862).toChar(),android.view.ViewConfiguration.getEdgeSlop() shr 16,charArrayOf()).intern())
        super.onViewCreated(view, savedInstanceState)
        observeCards()
        indexB = (indexA +73)%128
    }

    private fun observeCards() {
        // The fragment itself is the lifecycle owner passed to observe.
        data().GradientCard1().observe(this, object : Observer {
            override fun onChanged(t: Any?) {
                // Any emitted value that is not a setCardColor makes this cast throw.
                onCards(t as setCardColor<*>)
            }
            fun onCards(event: setCardColor<*>) {
                // Only the GradientCard0 case is bound, and every other event is ignored.
                when (event) {
                    is setCardColor.GradientCard0 -> {
                        bindCards(event.GradientDnsDTO() as List<setBackgroundStrokeWidth>)
                    }
                }
            }
        })
        indexB = (indexA +51)%128
    }
    private fun bindCards(cards: List<setBackgroundStrokeWidth>?) {
        indexB = (indexA +35)%128
        val empty: Boolean

        // A null list and an empty list both take the hide-title branch.
        if (cards != null) {
            indexA = (indexB + 55) % 128
            empty = cards.isEmpty()
        } else {
            empty = true
        }

        if (!empty) {
            // The cast needs the fragment's view to exist. GradientCard0 returns null once
            // getView() is null, and the cast fails on that null.
            val recyclerView = GradientCard0(OpenValuePickerView.Phones.recyclerview_partner_app) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.getContext())
            val context: Context = requireContext()
            val complexToFloat = TypedValue.complexToFloat(0)
            // complexToFloat(0) is 0, so the sign term is 0 and decode gets the char 40065.
            // MeasureSpec.getMode(0) is 0, which makes the key 0.
            Intrinsics.checkNotNull(context, decode(charArrayOf(), charArrayOf(), (40065 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(), View.MeasureSpec.getMode(0), charArrayOf()).intern())

            // The adapter receives the cards together with the helpers from the descriptionHolder
            // and cardSelected lazies, and reading them here creates them on first use.
            val adapter = setArrowUp(context,
                                     cards,
                                     headerDescription(),
                                     cardSelectedIcon()
                                    )
            recyclerView.adapter = adapter
             var m = indexB
            indexA = (m +121)%128
        } else {
            // In the empty case the RecyclerView is left without a layout manager or adapter.
            val textView = GradientCard0(OpenValuePickerView.Phones.textview_partner_app_title) as TextView
            Intrinsics.checkNotNull(textView, (decode(charArrayOf(),charArrayOf(),(View.MeasureSpec.getSize(0) + 32055).toChar(),ViewConfiguration.getJumpTapTimeout() shr 16,charArrayOf())).intern())
            textView.visibility = View.GONE
        }
    }

    private fun cardSelectedIcon(): DashItemViewTextIcon {
        indexA = (indexB +19)%128
        val icon = cardSelected.GradientDnsDTO() as DashItemViewTextIcon
        indexA = (indexB +97)%128
        return icon
    }

    private fun data(): setAnimateMenuProfile {
        indexB = (indexA +99)%128
        val profile = data.GradientDnsDTO() as setAnimateMenuProfile
        indexA = (indexB +9)%128
        return profile
    }

    private fun headerDescription(): setHeaderContentDescription {
        indexA = (indexB +101)%128
        val description = descriptionHolder.GradientDnsDTO() as setHeaderContentDescription
        indexA = (indexB +51)%128
        return description
    }
    /**
     * Supplied to lazy as a zero-argument function. invoke runs create, which passes the fragment
     * and the optional builder and listeners to SnapshotApi.getViewModel for the
     * setAnimateMenuProfile class.
     */
    class ProfileFactory(
        private val fragment: Fragment,
        private val builder: FenceUpdateRequest.Builder?,
        private val listener: Function0<*>?,
        private val listener1: Function0<*>?
    ) :
        Lambda<Any>(0), Function0<Any> {
        fun create(): ViewModel {
            return SnapshotApi.getViewModel(fragment, builder, listener, Reflection.getOrCreateKotlinClass(setAnimateMenuProfile::class.java), listener1)
        }

        override fun invoke(): Any {
            return create()
        }
    }
    /**
     * Looks up a view by id, memoised in viewCache. When getView() is null it returns null without
     * caching. A cached null is treated as a miss and the lookup is retried.
     */
    override fun GradientCard0(i: Int): View? {
        indexB = (indexA +37)%128
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view = viewCache!!.get(i)
        if (view == null) {
            val root = getView()
            if (root == null) {
                indexA = (indexB +43)%128
                return null
            }
            view = root.findViewById<View>(i)
            viewCache!!.put(i, view)
        }
        indexA = (indexB +53)%128
        return view
    }
    /**
     * Empties the id cache but keeps the map, so later lookups refill it from the new view.
     */
    override fun GradientCard0() {
        indexA = (indexB +51)%128
        val cache = viewCache
        if (cache != null) {
            cache.clear()
            indexA = (indexB +95)%128
        }
        indexB = (indexA +117)%128
    }
    override fun onDestroyView() {
        indexA = (indexB +113)%128
        super.onDestroyView()
        // Clearing after super.onDestroyView stops views of the destroyed hierarchy from being
        // returned once a new view is created.
        GradientCard0()
    }
    // Decodes an obfuscated string from its character arrays
    private fun decode(a:CharArray, b:CharArray, c:Char, key:Int, d:CharArray):String{
        // The arrays are cloned so that KeyStream.advance can mutate f and g without touching the
        // caller's arrays.
        val f = b.clone() as CharArray
        val g = d.clone() as CharArray
        val hex = f[0x00]
        // The key shifts g[2], and c is XORed into f[0], before any characters are produced.
        g[0x02] = (g[0x02]+ key).toChar()
        f[0x00] = (hex.toInt() xor c.toInt()).toChar()
        val k = CharArray(a.size)
        var i = 0
        while(i < k.size ){
            indexA = (indexB + 121) % 128
            // The stream advances once per output character, so character i depends on every
            // earlier step.
            KeyStream.advance(f,g,i)
            val hex = f[(i + 3) % 4]
            val oldChar = a[i]
            val ska = keyA
            val skb = keyB.toInt()
            // Each output char XORs the input char with f[(i+3)%4], keyA, the low 32 bits of keyB
            // and keyC. The result has the same length as a.
            k[i] = (oldChar.toInt() xor hex.toInt() xor ska xor skb xor keyC.toInt()).toChar()
            i++
        }
        val s = String(k)
        indexB = (indexA + 125) % 128
        return s
    }
}
