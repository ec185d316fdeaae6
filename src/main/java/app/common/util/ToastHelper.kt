package app.common.util

/** The reward dialogs' toast under the name the lottery page shows its errors by. */
typealias ToastHelper = app.award.widget.ToastHelper
