package app.autostart.vendor

import app.settings.launcher.AndroidSettingsLauncher

/** The settings opener of the primary brand: it opens the plain system pages. */
class PrimaryAutostartLauncher : AndroidSettingsLauncher()
