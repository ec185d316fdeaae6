package app.cooling

import app.cleaner.CleanTask

/** Base of the scene cards whose page runs a scan of their own kind (the signal card). */
abstract class CleanScanScenes : CleanTask()
