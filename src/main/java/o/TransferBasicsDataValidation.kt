/*
 * Keeps the latest location fix and, when payment data with a close listener is present, passes
 * the permission state, GPS state and listener to a lazily created TransferGoalDetail view model.
 * That view model comes from SnapshotApi.getViewModel through GoalDetailFactory, with
 * OwnerProvider supplying this fragment as the store owner. LocationUpdateCallback does all of the
 * work: it stores the fix, forwards it if it can, and then unregisters itself from the fused
 * location provider. paymentData must be set before a fix arrives, or the fix is stored but not
 * forwarded.
 */
package o

import android.location.Location
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Reflection

class TransferBasicsDataValidation : Fragment() {

    /**
     * Written only by LocationUpdateCallback; it stays null until a result arrives.
     */
    private var lastLocation: Location? = null

    /**
     * A no-op passed to onLocationReceived as its callback argument.
     */
    private val detailCallback: () -> Unit = EmptyAction

    /**
     * The view model is built on first access, which happens inside the location callback rather
     * than when the fragment is created.
     */
    private val goalDetail: TransferGoalDetail by lazy {
        GoalDetailFactory(this, null, OwnerProvider(this), EmptyAction).invoke() as TransferGoalDetail
    }

    /**
     * While this is null, location results are stored but nothing is forwarded.
     */
    var paymentData: DataOriginHalfPayment? = null

    /**
     * Passes the fragment, an optional builder (null at the only construction shown), the owner
     * supplier, the TransferGoalDetail class and a parameter lambda through to
     * SnapshotApi.getViewModel.
     */
    class GoalDetailFactory(
        private val recursos: Fragment,
        private val broadcastsConstante: FenceUpdateRequest.Builder?,
        private val observaParametros: () -> ViewModelOwner,
        private val observaParametros1: () -> Unit
    ) : () -> ViewModel {

        override fun invoke(): ViewModel {
            return SnapshotApi.getViewModel(
                recursos,
                broadcastsConstante,
                observaParametros,
                Reflection.getOrCreateKotlinClass(TransferGoalDetail::class.java),
                observaParametros1
            )
        }
    }

    internal object EmptyAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Fragment implements ViewModelStoreOwner, so this cast succeeds for any fragment.
     */
    class OwnerProvider(private val recursos: Fragment) : () -> ViewModelOwner {
        override fun invoke(): ViewModelOwner {
            return ViewModelOwner.from(recursos as ViewModelStoreOwner)
        }
    }

    class LocationUpdateCallback internal constructor(
        private val validation: TransferBasicsDataValidation
    ) : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            val step = evenCounter + 29
            oddCounter = step % 128
            // The fix is stored before any checks, so it is kept even when nothing is forwarded.
            validation.lastLocation = locationResult.lastLocation
            val payment = validation.paymentData
            if (payment == null) {
                val nextStep = oddCounter + 45
                evenCounter = nextStep % 128
            } else {
                val listener = payment.closeListener()
                if (listener != null) {
                    val detail = validation.goalDetail
                    val currentPayment = validation.paymentData
                    var gpsEnabled = false
                    // paymentData is read again here, so if it has become null the permission flag
                    // is false.
                    val permissionGranted = currentPayment != null && currentPayment.hasLocationPermission()
                    val latestPayment = validation.paymentData
                    if (latestPayment != null && latestPayment.isGpsEnabled()) {
                        val nextStep = oddCounter + 37
                        evenCounter = nextStep % 128
                        gpsEnabled = true
                    }
                    detail.onLocationReceived(permissionGranted, gpsEnabled, validation.detailCallback, listener)
                }
            }
            val context = validation.context
            if (context != null) {
                // Removing the updates after the first result makes the callback fire once; if the
                // fragment is detached and context is null, the callback stays registered.
                LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(this)
                val nextStep = oddCounter + 11
                evenCounter = nextStep % 128
            }
        }

        companion object {
            private var evenCounter = 0
            private var oddCounter = 1
        }
    }
}
