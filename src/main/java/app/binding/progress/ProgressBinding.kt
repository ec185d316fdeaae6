package app.binding.progress

/** The dust page's binding, under the name its progress callbacks use. */
typealias ProgressBinding = app.main.tools.databinding.DustFragmentBinding
