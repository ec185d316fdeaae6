package common.ui.binding

/** The page a scene popup shows, under the name the useless-APK popup hands it back by. */
typealias CheckoutBinding = androidx.fragment.app.Fragment
