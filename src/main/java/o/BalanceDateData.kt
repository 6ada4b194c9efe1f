package o

/**
 * The "data" of o.LimitDate: its [info] holds the date and the label that LimitDate hands out.
 */
class BalanceDateData(val info: Info) {

    class Info(val date: String, val label: String)
}
