package app.ad.plaque

/** The scene pages' shared view model under the name the animation page gives it. */
typealias AdViewModel = PlaqueAdViewModel
