/*
 * Supplies the Api; each call hands the request to BackendClient.
 */
package o

internal object CardStatementCreator : CardApiProvider {

    override fun api(): Api = BackendClient.api(Api::class.java)
}
