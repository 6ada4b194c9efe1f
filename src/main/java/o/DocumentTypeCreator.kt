package o

import org.koin.core.scope.Scope

object DocumentTypeCreator : Function2<Scope, RequestState, DocumentType> {

  override fun invoke(host: Scope, state: RequestState): DocumentType {
    // Resolve must return AccountData; a null or other type fails the cast.
    val documentType: DocumentType = DocumentType(host.get<AccountData>(AccountData::class, null, null))
    return documentType
  }
}
