package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ConfigSectionFragment : MyServicesFragment2() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(MyFinancesR.layout.myfinances_fragment_config_section, container, false)
    }

}
