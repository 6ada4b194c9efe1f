/*
 * A base activity that picks a theme from the first char of the segment code and registers an
 * object looked up for the current `ScopeKey` while the activity lives. The controller view model
 * is resolved through `FenceApi` for `DashBoardItemView_`, with this activity as its store owner.
 * It is built lazily on first access without thread synchronisation.
 */
package br.com.daldadex.sdk.android.clicktohuman.presentation.clicktohuman.steps

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import o.DashBoardItemView_
import androidx.lifecycle.ViewModelStoreOwner
import br.com.daldadex.pf.R
import o.PaymentNextCardView_
import support.Registrations
import support.ScopeKey
import support.SegmentInfo
import org.koin.androidx.viewmodel.ViewModelOwner

open class BaseClickToHumanActivity: AppCompatActivity() {

    private val clickToHumanController = lazy(LazyThreadSafetyMode.NONE) {
        FenceApi.getViewModel(this, null, { ViewModelOwner.from(this as ViewModelStoreOwner) }, DashBoardItemView_::class, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass calls `super.onCreate` before its own setup, so the theme is already set when
        // it inflates views.
        applyTheme()
        Registrations.register(PaymentNextCardView_.getInstance().get(ScopeKey.current()))
    }

    fun applyTheme() {
        // A blank segment falls back to the default theme. Otherwise only the first char counts:
        // "7…" picks Private, "4…" picks Personnalite, and any other char, including 'L', picks
        // the default.
        if (SegmentInfo.getSegment().isBlank() || SegmentInfo.getSegment().length <= 0) {
            setTheme(R.style.Itau_Theme)
        } else {
            when (SegmentInfo.getSegment().first()) {
                '7' -> setTheme(R.style.Itau_Theme_Private)
                '4' -> setTheme(R.style.Itau_Theme_Personnalite)
                'L' -> setTheme(R.style.Itau_Theme)
                else -> setTheme(R.style.Itau_Theme)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This mirrors the registration in `onCreate`, looking up the object again for
        // `ScopeKey.current()`.
        Registrations.unregister(PaymentNextCardView_.getInstance().get(ScopeKey.current()))
    }
}
