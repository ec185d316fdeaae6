/*
 * Declares an empty marker interface; it is the parameter type of applyTag.
 */
package app.camera.control

interface Tag
