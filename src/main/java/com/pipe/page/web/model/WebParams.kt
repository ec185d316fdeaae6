package com.pipe.page.web.model

/** The toolbar web page's parameters. */
object WebParams {
    /** The route request that the page hands on to its toolbar and web fragments. */
    typealias InRequestBox = app.router2.Navigator.RouteRequest
}
