package o

interface AccResourcesWithQuotationView {
    fun accept(notificationView: NotificationView_)
}
