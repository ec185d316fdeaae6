package app.ralnotix.fm

import androidx.databinding.ViewDataBinding

/** The reward-money dialogs' base: the award dialog base over an untyped binding. */
typealias BaseDialogFragment = app.award.dialog.BaseDialogFragment<ViewDataBinding>
