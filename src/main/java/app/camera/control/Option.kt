/*
 * Declares an empty marker interface with no required members.
 */
package app.camera.control

interface Option
