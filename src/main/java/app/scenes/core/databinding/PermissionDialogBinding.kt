package app.scenes.core.databinding

/** The permission dialog's binding is the one that BindingMapper makes for scenes_permission_dialog. */
typealias PermissionDialogBinding = app.ui.binding.impl.TabBinding
