package core.view.popup

/** The page a scene popup shows, under the name the install popup hands it back by. */
typealias CheckoutBinding = androidx.fragment.app.Fragment
