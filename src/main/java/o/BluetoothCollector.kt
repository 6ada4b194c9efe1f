package o

interface BluetoothCollector<R> : NetworkInterfacesCollector<R> {
    /**
     * The number of function arguments
     */
    fun getArity(): Int
}
