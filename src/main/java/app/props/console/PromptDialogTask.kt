package app.props.console

/** The version row's tap counter and code prompt ([ItemClickListener]) under the name the about page and the code check call it. */
typealias PromptDialogTask = ItemClickListener
