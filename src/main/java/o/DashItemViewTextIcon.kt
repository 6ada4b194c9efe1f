package o

interface DashItemViewTextIcon {

    fun CardListActivity()

    fun CardSelected()

    fun Data()

    fun GradientCard0()

    fun GradientCard1()

    fun GradientDnsDTO()

    fun PasswordRecovery()

    fun Phones()

    fun TextIconView()
}
