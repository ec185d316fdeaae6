/*
 * Gives the change-background tab layout binding a name in this package.
 */
package app.databinding.mapper.ui.binding2

typealias ChangeBgFragmentTabBinding = app.databinding.mapper.changebg.binding.TabFragmentBinding
