package app.cleanup.binding

/** The media tile's binding, under the name its check box listener casts to. */
typealias CleanupBoxBinding = app.cleanup.binding.databinding.CleanupBoxBinding
