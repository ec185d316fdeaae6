/*
 * Installs an ad-side ImageLoader as the listener of the shared image loader at startup.
 */
package app.bootstrap2

import app.base.startup.AppInitializer
import app.ad.image.ImageLoader as AdImageLoader
import app.image.loader.ImageLoader

class CallbackInitializer : AppInitializer() {

    override fun initialize() {
        ImageLoader.instance.listener = AdImageLoader()
    }

}
