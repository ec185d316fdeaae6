package app.console.config

import app.ads.config.AdCodeIds
import app.ads.config.AdConfig
import app.ads.config.AdConfig2
import app.ads.config.AdSettings
import app.ads.config.ConfigKey as ConfigField
import app.ads.config.FeedConfig
import app.ads.config.PopupMessage
import app.ads.config.SectionList
import com.google.gson.annotations.SerializedName

class AppConfig(
	@SerializedName("msgCfg")
	var messageConfig: AdSettings? = null,
	@field:ConfigField("c")
	var cacheConfig: AdConfig2? = null,
	@SerializedName("params")
	var params: Map<String, String>? = null,
	@SerializedName("novCfg")
	var novelConfig: AdCodeIds? = null,
	@field:ConfigField("b")
	var configB: FeedConfig? = null,
	@field:ConfigField("a")
	var configA: AdConfig? = null,
	@SerializedName("winMsg")
	var windowMessages: List<PopupMessage>? = null,
	@field:ConfigField("d")
	var dialogConfig: SectionList? = null
) {

	/** [messageConfig] under the name the video page reads it by. */
	@JvmName("messageConfigValue")
	fun getMessageConfig(): AdSettings? = messageConfig

	/** [configB] under the name the console page reads it by. */
	fun feedConfig(): FeedConfig? = configB

	/** [configB] under the name the content sources read it by. */
	val feedConfig: FeedConfig? get() = configB

	fun hasAnyConfig(): Boolean {
		return configB != null || cacheConfig != null || params != null || configA != null
	}
}
