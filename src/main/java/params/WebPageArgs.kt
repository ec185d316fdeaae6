package params

/** A web page's request (its URL as path, its title as group), as the navigator hands it on. */
typealias WebPageArgs = app.router2.Navigator.RouteRequest
