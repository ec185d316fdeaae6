/*
 * Declares an empty marker interface that has no members.
 */
package app.camera.control

interface Flag
