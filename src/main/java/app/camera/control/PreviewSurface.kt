/*
 * A marker type with no members, stored by CameraController.setPreviewSurface.
 */
package app.camera.control

interface PreviewSurface
