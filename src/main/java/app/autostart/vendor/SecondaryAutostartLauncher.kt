package app.autostart.vendor

import app.settings.launcher.AndroidSettingsLauncher

/** The settings opener of the secondary brand: it opens the plain system pages. */
class SecondaryAutostartLauncher : AndroidSettingsLauncher()
