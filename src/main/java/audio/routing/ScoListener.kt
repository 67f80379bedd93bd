package audio.routing

/**
 * Hears BluetoothScoManager's SCO audio state changes; the manager's caller implements it.
 */
interface ScoListener {
    fun onScoConnected()

    fun onScoDisconnected()
}
