/*
 * Callback that marks the ConnectionInfo it receives as CONNECTED; any other type fails the cast.
 */
package app.bootstrap

import app.media.model.ResultCallback
import shared.connection.ConnectionStatus
import shared.connection.state.ConnectionInfo

object ConnectedStateConsumer : ResultCallback<Any?> {
    override fun accept(result: Any?) {
        (result as ConnectionInfo).status = ConnectionStatus.CONNECTED
    }
}
