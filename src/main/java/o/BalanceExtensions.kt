package o

/*
* True when any of the balance amounts is greater than zero
* */

fun AccountBalance.hasPositiveAmount(): Boolean = this.totalBalance.toFloat() > 0f
        || this.cashAvailable.toFloat() > 0f
        || this.creditAvailable.toFloat() > 0f

/*
* True when the balance has a status whose text is not empty
* */

fun AccountBalance.hasStatusLis(): Boolean {
    val current = this.status ?: return false
    return !current.text.isNullOrEmpty()
}
