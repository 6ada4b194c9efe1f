/*
 * Serves purchase data and purchase simulations through apiServiceForever. Each call runs inside
 * execute, so a core BackendException comes back as a failure value instead of being thrown.
 * getPurchaseData passes the service response through unchanged. simulatePurchaseData reads the
 * current session's customer first and calls the service only when both the session and the
 * customer exist. The methods, their lambdas and the init block mark flags in arrays held in the
 * companion object, so every instance shares them.
 */
package support

import br.com.daldadex.ligaapple.data.response.purchasedata.PurchaseDataAppleForeverResponse
import javax.inject.Inject

/**
 * Repositório de compra Apple Forever.
 */
class PurchaseDataAppleForeverRepositoryImpl @Inject constructor(
    private val apiServiceForever: ApiServiceForever
) : PurchaseDataAppleForeverRepository {

    override suspend fun getPurchaseData(): Outcome<Exception, PurchaseDataAppleForeverResponse> {
        val probes = repositoryProbes()
        val result = execute {
            val blockProbes = purchaseDataProbes()
            blockProbes[0] = true
            blockProbes[1] = true
            val response = apiServiceForever.getPurchaseData()
            blockProbes[2] = true
            response
        }

        // This flag is set after execute returns, both on success and on a caught
        // BackendException. An exception of another type skips it.
        probes[1] = true
        return result
    }

    /**
     * The result is Success(Unit) even when nothing is sent. With no session or no customer, the
     * block only marks its flags and ends.
     */
    override suspend fun simulatePurchaseData(title: String, simulation: PurchaseSimulation): Outcome<Exception, Unit> {
        val probes = repositoryProbes()
        val result = execute {
            val blockProbes = simulationProbes()
            blockProbes[0] = true
            blockProbes[1] = true
            val session = SessionManager.currentSession()
            if (session == null) {
                blockProbes[2] = true
                blockProbes[16] = true
            } else {
                val customer = session.customer()
                if (customer != null) {
                    blockProbes[4] = true
                    // The preferred name wins; the plain name is the fallback.
                    var close = customer.preferredName()
                    if (close != null) {
                        blockProbes[5] = true
                    } else {
                        close = customer.name()
                        blockProbes[6] = true
                    }
                    blockProbes[7] = true
                    val api = apiServiceForever
                    blockProbes[8] = true
                    // These customer fields are passed to the service positionally, after close,
                    // so their order must match the parameters of simulatePurchaseData.
                    val documentNumber = customer.documentNumber()
                    blockProbes[9] = true
                    val email = customer.email()
                    blockProbes[10] = true
                    val phone = customer.phone().number()
                    blockProbes[11] = true
                    val birthDate = customer.birthDate()
                    blockProbes[12] = true
                    val errorURL = customer.errorURL()
                    blockProbes[13] = true
                    // The simulation value is sent as text through toString, and the simulation
                    // object itself goes along as the last argument.
                    val value = simulation.value().toString()
                    blockProbes[14] = true
                    // The tag "dados_de_compra" goes with every simulation request. The call's
                    // return value is discarded, so only a thrown exception changes the outcome.
                    api.simulatePurchaseData(documentNumber, close, email, phone, birthDate, errorURL, value, "dados_de_compra", simulation)
                    blockProbes[15] = true
                } else {
                    blockProbes[3] = true
                    blockProbes[16] = true
                }
            }
            // All three paths reach this point: after the service call, after a missing customer,
            // and after a missing session.
            blockProbes[17] = true
            Unit
        }

        probes[0] = true
        return result
    }

    /**
     * Each getter builds its array on the first call, passing 5, 22 or 7 as the last argument, and
     * returns the cached array afterwards.
     */
    private companion object {
        private var repositoryProbeData: BooleanArray? = null
        private var simulationProbeData: BooleanArray? = null
        private var purchaseDataProbeData: BooleanArray? = null

        fun repositoryProbes(): BooleanArray {
            var probes = repositoryProbeData
            if (probes == null) {
                probes = checkPermissionState.GradientDnsDTO(-9148325958281266134L,
                    "br/com/daldadex/ligaapple/data/repository/PurchaseDataAppleForeverRepositoryImpl", 5)
                repositoryProbeData = probes
            }

            return probes
        }

        fun simulationProbes(): BooleanArray {
            var probes = simulationProbeData
            if (probes == null) {
                probes = checkPermissionState.GradientDnsDTO(-6667843313693766931L,
                    "br/com/daldadex/ligaapple/data/repository/PurchaseDataAppleForeverRepositoryImpl\$simulatePurchaseData\$2", 22)
                simulationProbeData = probes
            }

            return probes
        }

        fun purchaseDataProbes(): BooleanArray {
            var probes = purchaseDataProbeData
            if (probes == null) {
                probes = checkPermissionState.GradientDnsDTO(-2866429435609463820L,
                    "br/com/daldadex/ligaapple/data/repository/PurchaseDataAppleForeverRepositoryImpl\$getPurchaseData\$2", 7)
                purchaseDataProbeData = probes
            }

            return probes
        }
    }

    /**
     * Every construction marks flags 2 and 3 in the shared repository array.
     */
    init {
        val probes = repositoryProbes()
        probes[2] = true
        probes[3] = true
    }
}
