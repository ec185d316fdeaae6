package app.action.dispatch

import session.StoreHolder
import ui.binding.BaseViewModel

/** The mine pages' view model, made by [ModelFactory] with the store holder it keeps. */
class ActionDispatcher(val store: StoreHolder) : BaseViewModel()
