/*
 * Builds a DocumentType from the AccountData that the Koin scope resolves; the passed parameters
 * are never read.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DocumentTypeCreator : Function2<Scope, ParametersHolder, DocumentType> {

  override fun invoke(host: Scope, state: ParametersHolder): DocumentType {
    val documentType: DocumentType = DocumentType(host.get<AccountData>(AccountData::class, null, null))
    return documentType
  }
}
