package shared.connection

/** Whether a connection is up. */
enum class ConnectionStatus {
    CONNECTED,
    DISCONNECTED
}
