/*
 * Mutable holder for a titled group of ShareMessage items, with a more URL and a count that starts
 * at 1.
 */
package app.api.response

import app.share.model.ShareMessage

class Section {

    var items: List<ShareMessage>? = null
    var title = ""
    var moreUrl = ""
    var count = 1
}
