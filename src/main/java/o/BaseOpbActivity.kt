package o

fun interface BaseOpbActivity {
    fun handle(value: String)
}
