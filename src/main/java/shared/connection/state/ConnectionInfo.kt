package shared.connection.state

import shared.connection.ConnectionStatus

/** The state of a connection. */
class ConnectionInfo(var status: ConnectionStatus = ConnectionStatus.DISCONNECTED)
