package o

object DocumentTypeCreator : Function2<FenceHost, RequestState, DocumentType> {

  override fun invoke(host: FenceHost, state: RequestState): DocumentType {
    // Resolve must return AccountData; a null or other type fails the cast.
    val documentType: DocumentType = DocumentType(host.resolve(AccountData::class, null, null) as AccountData)
    return documentType
  }
}
