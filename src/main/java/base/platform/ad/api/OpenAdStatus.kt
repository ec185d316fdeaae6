package base.platform.ad.api

import app.ad.manager.AdListener

/** The listener that an open hands a platform: the mediation layer's [AdListener]. */
interface OpenAdStatus : AdListener
