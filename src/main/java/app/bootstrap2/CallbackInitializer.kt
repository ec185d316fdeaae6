package app.bootstrap2

import app.init.base.AppInitializer
import core.ads.client.image.AdImageLoader
import core.ads.common.loader.image.ImageLoader

class CallbackInitializer : AppInitializer() {

    override fun initialize() {
        ImageLoader.getInstance().delegate = AdImageLoader()
    }

}
