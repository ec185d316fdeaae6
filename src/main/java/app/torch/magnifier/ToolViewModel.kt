/*
 * An empty view model with only BaseViewModel's behaviour, made by TorchViewModelFactory.
 */
package app.torch.magnifier

import ui.binding.BaseViewModel

class ToolViewModel : BaseViewModel()
