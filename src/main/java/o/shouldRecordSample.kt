/*
 * Sends feedback to the view model, then calls read on the fragment manager when one is present.
 * The note overload passes the note twice.
 */
package o

import androidx.fragment.app.FragmentManager

public class shouldRecordSample(
		private val feedbackViewModel: StaticCollectionItem,
		private val manager: FragmentManager?
) : setUtils {

	private fun GradientDnsDTO() {
		manager?.read()
	}

	override fun CardSelected(note: String) {
		feedbackViewModel.GradientCard0(note, "", "", "", "")
		feedbackViewModel.GradientCard0(note, "", "", "", "")
		GradientDnsDTO()
	}

	override fun CardSelected() {
		feedbackViewModel.GradientCard0("", "", "", "", "")
		GradientDnsDTO()
	}
}
