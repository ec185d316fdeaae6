package app.clean.jobs

import app.config.Metadata

/**
 * The WeChat (2) and QQ (4) clean page's texts: its header's animation and description and the names
 * of its section's groups. No file holds them, so each page gets empty texts.
 */
object CleanJobFactory {
    fun create(cleanType: Int): Metadata = Metadata()
}
