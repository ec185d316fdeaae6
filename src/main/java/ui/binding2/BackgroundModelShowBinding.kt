/*
 * Gives the model preview binding a second name; both names denote BinderBase.
 */
package ui.binding2

typealias BackgroundModelShowBinding = BinderBase
