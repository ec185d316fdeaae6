/*
 * Contract for building the view that shows an ImageTile inside a group.
 */
package app.ads.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.tile.ImageTile

interface ViewFactory {

    fun createView(context: Context, group: ViewGroup, tile: ImageTile): View
}
