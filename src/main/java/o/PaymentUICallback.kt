package o

interface PaymentUICallback {
    fun Data(): GradientDnsDTO

    fun GradientCard0(): GradientCard1

    fun GradientCard1(): ChequeItemResultView

    interface GradientCard1 {
        fun GradientCard0(value: String)

        fun GradientCard1()

        fun GradientDnsDTO(): String
    }

    interface GradientDnsDTO {
        fun GradientCard1(code: Int, message: String)

        fun GradientDnsDTO(): Boolean
    }
}
