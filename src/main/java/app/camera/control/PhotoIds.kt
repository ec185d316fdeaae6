package app.camera.control

/** Receives what the camera takes. */
interface PhotoIds
