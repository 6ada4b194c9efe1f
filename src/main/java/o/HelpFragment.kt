package o

import android.os.Bundle
import android.view.View

class HelpFragment : BaseOptionsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView().setText(getString(2132019012))
        firstButton().setText(getString(2132018995))
        // Each button opens the option at its own position in the list
        firstButton().onSingleClick {
            onOptionSelected(options().items[0].value as String)
        }

        secondButton().setText(getString(2132018996))
        secondButton().onSingleClick {
            onOptionSelected(options().items[1].value as String)
        }
    }
}
