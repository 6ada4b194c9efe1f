package o

/** The gateway's answer to "simulaRecuperaSenha"; no caller reads a field of it. */
class SimulatePasswordRecoveryResponse
