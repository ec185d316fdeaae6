/*
 * A shared single-argument callback for download items that does nothing with them.
 */
package app.cylelor.ui

import app.media.model.DownloadItem
import kotlin.jvm.internal.Lambda

object ParamCheck : Lambda<Unit>(1), (DownloadItem) -> Unit {
	override fun invoke(downloadItem: DownloadItem) {
		// No-op
	}
}
