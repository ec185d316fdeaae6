package com.pipe.page.web

/** The web page's layouts under the name the toolbar web page reads them by. */
typealias ItemSource = R.layout
