package o

class ButtonMasterView : IntentSenderRequest.GradientDnsDTO {

    private val GradientCard1: getReleaseReportable = FragmentNavigator.GradientDnsDTO.GradientCard0()
    private val GradientDnsDTO: ReportableWrapper = ReportableWrapper(GradientCard1)

    override fun <T : ActivityResult> create(modelClass: Class<T>): T {
        return LisComponentViewModel(GradientDnsDTO) as T
    }
}
