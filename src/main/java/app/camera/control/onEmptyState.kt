package app.camera.control

/** Told when the device runs low on memory while the camera is open. */
interface onEmptyState
