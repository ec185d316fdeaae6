package app.ui.screen.events

/** The request a scene handler is made with, under the name the red-pack handler takes it by. */
typealias PanelFactory = app.web.handler.HandlerFactory.Endpoint
