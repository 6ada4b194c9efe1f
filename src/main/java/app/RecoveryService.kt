/*
 * Declares suspending password recovery contracts and two implementations built on a RecoveryApi.
 * Default implements Repository by running non-suspending RecoveryApi calls on Dispatchers.IO. It
 * takes the app name for password recovery from an app config that is read lazily from
 * SdkProvider. Repository.Proxy wraps another RecoveryApi and forwards each call to it, and it
 * rewrites only the people type and the document arguments of getRecoveryData.
 */
package app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface RecoveryService {

    suspend fun submit(
        requestId: String,
        agencia: String,
        conta: String
    )

    suspend fun query(token: String, uuId: String, client: String): FlowResult

    suspend fun send(token: String)

    /**
     * Although it is nested in RecoveryService, it implements only Repository.
     */
    class Default(private val api: RecoveryApi) : Repository {
        // withContext moves the non-suspending api call onto the IO dispatcher and returns its
        // result. serviceData() may trigger the first config read here.
        override suspend fun loadPasswordRecovery(): PasswordRecovery = withContext(Dispatchers.IO) {
            api.getPasswordRecovery(AppConfigs.appName(serviceData()))
        }

        // Resolved on first use
        private val lazyData = lazy { SdkProvider.instance.session().settings().appConfig() }

        override suspend fun loadStatus(
            requestId: String,
            agencia: String,
            conta: String
        ): FlowStatus = withContext(Dispatchers.IO) {
            // Arguments map by position: requestId becomes apiKey, agencia becomes flowID and
            // conta becomes correlationID of RecoveryApi.getStatus.
            api.getStatus(requestId, agencia, conta)
        }

        fun serviceData(): AppConfig = lazyData.value
    }

    /**
     * Suspending repository contract implemented by Default. Proxy, nested inside it, is a
     * RecoveryApi decorator, not a Repository.
     */
    interface Repository {

        suspend fun loadPasswordRecovery(): PasswordRecovery

        suspend fun loadStatus(
            requestId: String,
            agencia: String,
            conta: String
        ): FlowStatus

        /**
         * Every method except getRecoveryData hands its arguments to the wrapped api unchanged.
         */
        class Proxy constructor(private val api: RecoveryApi) : RecoveryApi {

            companion object {
                // Counters that decide whether a call fails after reaching the api
                private var counter = 0
                private var counter2 = 1
            }

            /**
             * The peopleType the caller passes has no effect. clientKey, flowID, correlationID,
             * reference, funcionalidade, channel and origin reach the api unchanged and in the
             * same order.
             */
            override fun getRecoveryData(
                clientKey: String,
                flowID: String,
                correlationID: String,
                reference: String,
                peopleType: String,
                docClient: String,
                funcionalidade: String,
                channel: String,
                origin: String
            ): List<android.sdk.daldadex.com.br.passwordrecovery.data.model.Data> {
                counter = (counter2 + 113) % 128
                // peopleType is replaced by the default value and docClient is formatted
                val list = api.getRecoveryData(clientKey, flowID, correlationID, reference,
                        PeopleTypes.DEFAULT.value(), DocumentFormatter.format(docClient), funcionalidade, channel, origin)
                val i = counter2 + 9
                counter = i % 128
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
                return list
            }

            override fun submitCard(
                clientKey: String,
                flowID: String,
                correlationID: String,
                sessionID: String,
                idCard: String,
                idCall: String
            ): Any {
                counter2 = (counter + 73) % 128
                val result = api.submitCard(clientKey, flowID, correlationID, sessionID, idCard, idCall)
                counter2 = (counter + 87) % 128
                return result
            }

            override fun getDefaultStatus(): FlowStatus {
                counter2 = (counter + 7) % 128
                val activity = api.getDefaultStatus()
                counter = (counter2 + 21) % 128
                return activity
            }

            override fun getStatus(apiKey: String, flowID: String, correlationID: String): FlowStatus {
                val i = counter + 103
                counter2 = i % 128
                val activity = api.getStatus(apiKey, flowID, correlationID)
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                val i1 = counter + 15
                counter2 = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                return activity
            }

            override fun getPasswordRecovery(appName: String): PasswordRecovery {
                counter = (counter2 + 7) % 128
                val recovery = api.getPasswordRecovery(appName)
                val i = counter + 67
                counter2 = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                return recovery
            }

            override fun getFlowResult(apiKey: String, flowID: String, correlationID: String): FlowResult {
                val i = counter + 53
                counter2 = i % 128
                val view = api.getFlowResult(apiKey, flowID, correlationID)
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                return view
            }

            override fun fetchByKey(clientKey: String): Any {
                counter2 = (counter + 27) % 128
                val result = api.fetchByKey(clientKey)
                counter2 = (counter + 25) % 128
                return result
            }

            /**
             * Like fetchByKey and submitCard, it returns the api result typed only as Any, so
             * callers must cast it.
             */
            override fun fetchFlow(apiKey: String, flowID: String, correlationID: String): Any {
                val i = counter2 + 85
                counter = i % 128
                val result = api.fetchFlow(apiKey, flowID, correlationID)
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
                counter = (counter2 + 83) % 128
                return result
            }
        }
    }
}
