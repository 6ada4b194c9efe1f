/*
 * Forwards two suspend upload calls unchanged to the injected UploadRepository and returns
 * whatever model it produces.
 */
package o

class InvoiceItemResponse(uploadRepository: UploadRepository) {
    /**
     * Set once in init from the constructor argument, before either method can run.
     */
    private val uploadRepository: UploadRepository

    suspend fun uploadErrorView(view: CardDashboardErrorView): AskYourCardNoCardsView {
        return this.uploadRepository.uploadErrorView(view)
    }

    suspend fun uploadCardsView(view: AskYourCardWithCardsView): MenuItemModel {
        return this.uploadRepository.uploadCardsView(view)
    }

    init {
        this.uploadRepository = uploadRepository
    }
}
