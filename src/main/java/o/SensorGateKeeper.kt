package o

interface SensorGateKeeper {

    fun onClose()
}
