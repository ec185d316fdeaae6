package app.main.tools.ui.home.feature.speaker.clean.viewmodel

import app.torch.magnifier.CacheViewModel
import app.torch.magnifier.TorchViewModelFactory

/** The dust page's view model: the selected type in the tool pages' cache view model. */
typealias DustViewModel = CacheViewModel

typealias DustViewModelFactory = TorchViewModelFactory
