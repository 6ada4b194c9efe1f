/*
 * ViewModel factory that builds one ReportableWrapper when it is constructed and passes that same
 * instance to each LisComponentViewModel it creates.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ButtonMasterView : ViewModelProvider.Factory {

    /**
     * Read from FragmentNavigator.GradientDnsDTO during construction, before any create call.
     */
    private val GradientCard1: getReleaseReportable = FragmentNavigator.GradientDnsDTO.GradientCard0()
    private val GradientDnsDTO: ReportableWrapper = ReportableWrapper(GradientCard1)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LisComponentViewModel(GradientDnsDTO) as T
    }
}
