/*
 * Declares suspending lookups that each take a different kind of input and return their own result
 * type nested in GranteeResponses.
 */
package o

import br.com.daldadex.feature.grantee.app.list.model.ContactModel

interface GranteeRepository {
    suspend fun requestByData(data: String): GranteeResponses.DataResult

    suspend fun requestByContact(contact: ContactModel): GranteeResponses.ContactResult

    suspend fun requestByValue(data: String): GranteeResponses.ValueResult

    suspend fun requestByPair(first: String, second: String): GranteeResponses.PairResult
}
