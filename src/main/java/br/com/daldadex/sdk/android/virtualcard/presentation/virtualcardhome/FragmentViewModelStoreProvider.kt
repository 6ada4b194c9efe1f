package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import o.AwarenessStatusCodes
import o.Keep

internal class FragmentViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<AwarenessStatusCodes> {
    override fun invoke(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as Keep)
    }
}
