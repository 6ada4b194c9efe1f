/*
 * A view model that loads a filtered list through the interactor and publishes the outcome as
 * unScrap states on LiveData. It also stores a token read from a shared holder. An empty result, a
 * non-empty result and a BackendException each map to a different state. CardSelected() returns
 * null until the no-argument GradientCard1 has stored a value.
 */
package o

import android.app.Activity
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

public class shouldBeKeptAsChild(
		private val interactor: insertAndReturnIdsList
) : setFillColor() {
	private var storedValue: String? = null

	private val gradientCard1: MutableLiveData<unScrap> = MutableLiveData()
	private val data: LiveData<unScrap> = gradientCard1

	/**
	 * @return [LiveData] with [unScrap] states
	 */
	public fun Data(): LiveData<unScrap> = data

	/**
	 * Loads the list for the given filter and emits the resulting state on [gradientCard1].
	 */
	public fun GradientCard1(filter: String) {
		// Runs on the main dispatcher so LiveData can be set directly. Exceptions other than
		// BackendException are not turned into a state.
		CoroutineScope(coroutineContext).launch(Dispatchers.Main) {
			try {
				val tokens = interactor.GradientDnsDTO(filter)
				if (tokens.isEmpty()) {
					gradientCard1.value = unScrap.CardSelected.GradientCard0
				} else {
					gradientCard1.value = unScrap.GradientCard1(tokens)
				}
			} catch (e: BackendException) {
				gradientCard1.value = unScrap.GradientCard0.GradientCard0
			}
		}
	}

	public fun GradientCard1() {
		storedValue = GradientCard0()
	}

	public fun CardSelected(): String? = storedValue

	private fun GradientCard0(): String? {
		val tokenValue = onEnteredHiddenState.GradientCard0.GradientCard1()
		// A null token is recorded in the holder as an empty string, but null is still what gets
		// returned and stored.
		if (tokenValue != null) {
			onEnteredHiddenState.GradientCard0.CardSelected(tokenValue)
		} else {
			onEnteredHiddenState.GradientCard0.CardSelected("")
		}
		return tokenValue
	}

	/**
	 * Sets the default value for transaction imprint
	 *
	 * @param emptyString
	 */
	public fun GradientCard0(emptyString: String) {
		onEnteredHiddenState.GradientCard0.CardSelected(emptyString)
	}

	public fun CardSelected(activity: Activity, pageName: ChangeImageTransform.GradientDnsDTO) {
		getStrokeAlpha.CardSelected.CardSelected(activity, pageName)
	}
}
