/*
 * Inflates a fixed config-section layout as this fragment's view and adds no other behavior.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.myfinances.R as MyFinancesR

class ConfigSectionFragment : MyServicesFragment2() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching to the fragment framework, so the view is not added to
        // the container twice.
        return inflater.inflate(MyFinancesR.layout.myfinances_fragment_config_section, container, false)
    }

}
