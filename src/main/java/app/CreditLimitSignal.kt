package app

sealed class CreditLimitSignal {

    class CardSelected : CreditLimitSignal()

    class Data : CreditLimitSignal()

    class GradientCard : CreditLimitSignal()
}
