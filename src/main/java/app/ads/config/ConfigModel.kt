package app.ads.config

/** The base of the ad config models ([AdConfigBase]); no file of the tree gives it members of its own. */
abstract class ConfigModel
