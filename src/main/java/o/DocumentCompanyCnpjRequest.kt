/*
 * Holds one DocumentPersonRequest per process. It is null until saved, and each save replaces the
 * previous one.
 */
package o

object DocumentCompanyCnpjRequest {

    private var request: DocumentPersonRequest? = null

    fun saveRequest(request: DocumentPersonRequest) {
        this.request = request
    }

    fun loadRequest(): DocumentPersonRequest? {
        return request
    }
}
