package app.router2

/** The navigator's route request under the name the toolbar page reads it by. */
typealias RouteRequest = Navigator.RouteRequest
