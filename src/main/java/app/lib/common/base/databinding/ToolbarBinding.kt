package app.lib.common.base.databinding

/** The header toolbar's binding under the name its view uses. */
typealias ToolbarBinding = app.layout.libcommon.binding.impl.ViewToolbarBinding
