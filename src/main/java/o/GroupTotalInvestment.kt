package o

import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.operation.OperationError

object GroupTotalInvestment {

    // Rotating state values; they never affect the returned result
    private var rotationState: Int = 1
    private var rotationStep: Int = 0

    @JvmStatic
    fun checkOperation(e: OperationError): Boolean {
        var result = false
        // 422: Unprocessable Entity
        if (e.code == 422) {
            rotationStep = (rotationState + 69) % 128
            result = true
        }
        rotationState = (rotationStep + 31) % 128
        return result
    }
}
