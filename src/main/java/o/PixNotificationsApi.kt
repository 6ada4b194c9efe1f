/*
 * Declares the notification operations as annotated methods; each returns a PendingResult, with
 * parameters bound by name through OperationParam or sent as the request body.
 */
package o

interface PixNotificationsApi {

    companion object

    /**
     * Both query methods target the same operation; this one also sends a text filter alongside
     * the page.
     */
    @QueryOperation(value = "consultaNotificacoesPIX")
    fun fetchNotifications(
        @OperationParam(value = "filtro_texto") filter: String,
        @OperationParam(value = "page") page: String
    ): PendingResult

    @QueryOperation(value = "consultaNotificacoesPIX")
    fun fetchNotificationsPage(
        @OperationParam(value = "page") page: String
    ): PendingResult

    /**
     * Sends the given body to the view operation instead of query parameters.
     */
    @BodyOperation(value = "visualizaNotificacoesPIX")
    fun viewNotifications(
        @OperationBody body: NotificationViewBody
    ): PendingResult

}
