/*
 * Reports a screen event labelled by the view model's tab value, then updates the settings store
 * with 8.
 */
package app.cylelor.ui

import app.analytics2.EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 按当前类型上报统计并更新 settingsStore 的回调。
 */
class ShowScanResultTask(
	// 关联的 CleanupBinding 实例
	val owner: CleanupBinding
) : () -> Unit {

	/**
	 * 上报统计，并更新当前 viewModel 的 settingsStore。
	 */
	override fun invoke() {
		// Tab values 2 and 4 each pick their own label, and any other value falls back to the
		// default label.
		val type = when (owner.viewModel.tabs) {
			2 -> StringCipher.decrypt(byteArrayOf(), 144)
			4 -> StringCipher.decrypt(byteArrayOf(), 163)
			else -> {
				StringDecoder.decode(byteArrayOf(), 4)
			}

		}
		EventTracker.trackScreen(StringCipher.decrypt(byteArrayOf(), 165), type)
		owner.viewModel.settingsStore.update(8)
	}
}
