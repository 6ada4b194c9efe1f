/*
 * Builds a CardColor view model from a Red that wraps a Green and a PixMaybeReturn backed by the
 * BackendClient PixDate API.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class CardGradientColorEndFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so asking for a type other than
        // CardColor fails where the caller uses the result.
        return CardColor(
            Red(
                Green(), PixMaybeReturn(
                    BackendClient
                        .api(PixDate::class.java)
                )
            )
        ) as T
    }
}
