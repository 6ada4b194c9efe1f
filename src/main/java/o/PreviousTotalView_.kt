@file:JvmName("PreviousTotalView_")

package o

val previousTotalModule: FenceRequest = fenceRequest(declaration = PreviousTotalViewData)
