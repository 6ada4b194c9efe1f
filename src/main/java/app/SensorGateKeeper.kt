package app

interface SensorGateKeeper {

    fun closeScreen()
}
