package app.cleanup.binding

/** The document list page's binding, under the name its load-state observer casts to. */
typealias CleanupBinding = app.cylelor.cleanup.databinding.CleanupFragmentDocumentSortCleanBinding
