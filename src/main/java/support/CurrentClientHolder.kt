package support

object CurrentClientHolder {
    var currentClientDataModel: CurrentClientDataModel? = null
}
