/*
 * Implements DataRepository over a ServiceApi and a NetworkUtil received as private constructor
 * dependencies.
 */
package o

class DataRepositoryImpl(
    private val api: ServiceApi,
    private val networkUtil: NetworkUtil
) : DataRepository
