package app.web.handler

/** [HandlerFactory.Endpoint] under the name its callers import it by. */
typealias Endpoint = HandlerFactory.Endpoint
