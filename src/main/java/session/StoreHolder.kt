package session

/** The store holder that the mine pages' view model ([app.action.dispatch.ActionDispatcher]) is made with. */
class StoreHolder
