/*
 * An abstract, empty subclass of ConfigModel with no members of its own.
 */
package app.ads.config

abstract class AdConfigBase : ConfigModel()
