package app.checkout

/** The page that a scene step hands back with its result: a fragment, as the drawer tiles name it. */
typealias CheckoutBinding = androidx.fragment.app.Fragment
