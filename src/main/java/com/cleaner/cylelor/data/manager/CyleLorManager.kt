package com.cleaner.cylelor.data.manager

import app.selection.SelectionManager

/** The media pages' shared state (the files chosen on the image, video and document pages), under the name their host releases it by. */
typealias CyleLorManager = SelectionManager
