/*
 * Sets the title and both button labels from string resources once the view exists, and wires each
 * button to pass a stored option value to onOptionSelected.
 */
package o

import android.os.Bundle
import android.view.View

class HelpFragment : BaseOptionsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView().setText(getString(R.string.help_fragment_text_3))
        firstButton().setText(getString(R.string.help_fragment_text))
        // Each button opens the option at its own position in the list
        firstButton().onSingleClick {
            onOptionSelected(options().items[0].value as String)
        }

        secondButton().setText(getString(R.string.help_fragment_text_2))
        secondButton().onSingleClick {
            // Needs at least two options, and the value at index 1 must be a String, or the cast
            // fails.
            onOptionSelected(options().items[1].value as String)
        }
    }
}
