/*
 * Turns numeric filter positions and sort codes into registration statuses and owner-card
 * selections, and publishes them through two LiveData streams. The UI observes these streams.
 * positionFor and sortFor go the other way, turning checkbox and switch state into the codes that
 * post takes. So a caller usually computes codes with those helpers and then calls post, which
 * sets both streams in the same call.
 */
package app

import androidx.lifecycle.LiveData
import o.DocumentModel
import support.SortOrder
import androidx.lifecycle.MutableLiveData

public class CardFilterModel : DocumentModel() {

    /**
     * Only this class writes to it; observers get the read-only registrationLiveData view.
     */
    private val registrationData = MutableLiveData<RegistrationStatus>()

    public val registrationLiveData: LiveData<RegistrationStatus> = registrationData

    /**
     * Written only by post; exposed read-only as ownerCardLiveData.
     */
    private val ownerCardData = MutableLiveData<OwnerCardInformation>()

    public val ownerCardLiveData: LiveData<OwnerCardInformation> = ownerCardData

    /**
     * Publishes the status for [position] and the selection for [sort].
     */
    public fun post(position: Int, sort: Int) {
        // Setting value on a MutableLiveData must happen on the main thread and notifies active
        // observers at once.
        registrationData.value = registrationFor(position)
        ownerCardData.value = ownerFor(sort)
    }

    /**
     * Maps a position to its status; unknown positions fall back to [RegistrationStatus.Empty].
     */
    private fun registrationFor(
        position: Int
    ): RegistrationStatus =
        if (position == FilterPosition.POSITION_ZERO.value().toInt()) {
            // Position zero and any unmatched position both give Empty, so the two can't be told
            // apart downstream.
            RegistrationStatus.Empty
        } else if (position == FilterPosition.POSITION_ONE.value().toInt()) {
            RegistrationStatus.Pending
        } else if (position == FilterPosition.POSITION_TWO.value().toInt()) {
            RegistrationStatus.Approved
        } else if (position == FilterPosition.POSITION_THREE.value().toInt()) {
            RegistrationStatus.Rejected
        } else if (position == FilterPosition.POSITION_FOUR.value().toInt()) {
            RegistrationStatus.Cancelled
        } else {
            RegistrationStatus.Empty
        }

    /**
     * Maps a sort code to its selection; unknown codes fall back to [OwnerCardInformation.Default].
     */
    private fun ownerFor(
        sort: Int
    ): OwnerCardInformation =
        if (sort == SortOrder.SORT_NEWEST.order) {
            // Newest and any unknown code both give Default; only the oldest code gives Alternate.
            OwnerCardInformation.Default
        } else if (sort == SortOrder.SORT_OLDEST.order) {
            OwnerCardInformation.Alternate
        } else {
            OwnerCardInformation.Default
        }


    /**
     * Returns the position of the first set flag, or the first position when none is set.
     */
    public fun positionFor(
        isEmpty: Boolean,
        isPending: Boolean,
        isApproved: Boolean,
        isRejected: Boolean,
        isCancelled: Boolean
    ): Int =
        if (isEmpty) {
            // Flags are checked in order and the first true one wins. For example, isPending and
            // isRejected both true returns POSITION_ONE.
            FilterPosition.POSITION_ZERO.value().toInt()
        } else if (isPending) {
            FilterPosition.POSITION_ONE.value().toInt()
        } else if (isApproved) {
            FilterPosition.POSITION_TWO.value().toInt()
        } else if (isRejected) {
            FilterPosition.POSITION_THREE.value().toInt()
        } else if (isCancelled) {
            FilterPosition.POSITION_FOUR.value().toInt()
        } else {
            // With no flag set, the result matches isEmpty, which registrationFor maps back to
            // Empty.
            FilterPosition.POSITION_ZERO.value().toInt()
        }


    /**
     * Checked maps to the newest code and unchecked to the oldest, which post turns into Default
     * and Alternate.
     */
    public fun sortFor(
        isChecked: Boolean
    ): Int =
        if (isChecked) {
            SortOrder.SORT_NEWEST.order
        } else {
            SortOrder.SORT_OLDEST.order
        }
}
