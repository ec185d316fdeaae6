/*
 * Launcher entry point that takes all its behavior from LauncherActivity unchanged.
 */
package app.splash

import app.base.launcher.LauncherActivity

class SplashLauncherAlias : LauncherActivity()
