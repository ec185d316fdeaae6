package app.cylelor.ui

/** The document list page, as the row file opener reaches it. */
class FragmentHost(val fragment: DocumentSortFragment)
