package o

interface PaymentAnalyticsPFGenerator {
    fun clear()
    fun setSubtitle(textSubtitle: TextSubtitle)
}
