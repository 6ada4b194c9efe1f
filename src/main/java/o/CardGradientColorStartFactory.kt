/*
 * Builds a CardGradientColorEnd view model from a ReleaseDescription over a SearchCode backed by
 * the BackendClient PixDate API.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class CardGradientColorStartFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked; only a CardGradientColorEnd request
        // gives a usable result.
        return CardGradientColorEnd(
            ReleaseDescription(
                SearchCode(
                    BackendClient
                        .api(PixDate::class.java)
                )
            )
        ) as T
    }
}
