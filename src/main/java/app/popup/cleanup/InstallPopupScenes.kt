package app.popup.cleanup

import app.overlay.support.ApkFinder

/** The install popup under the name its page and its clean step know it by. */
typealias InstallPopupScenes = AppInstallPopupScenes

/**
 * The install popup's check: the APK file that the just-installed package [packageName] came from, found among
 * the APKs on storage (the largest, where there are several). The popup keeps it as its pending APK and shows
 * only when there is one.
 */
fun checkPackage(scenes: AppInstallPopupScenes, packageName: String): Boolean {
    val apk = ApkFinder.findApks().filter { it.artist == packageName }.maxByOrNull { it.size }
    scenes.pendingItem.set(apk)
    return apk != null
}

/** The install popup's clean step: deletes the pending APK and writes what it freed into the popup's texts. */
fun checkPending(scenes: AppInstallPopupScenes) = InstallApkCleanAction(scenes).cleanApk()
