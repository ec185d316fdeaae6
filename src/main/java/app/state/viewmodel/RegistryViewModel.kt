/*
 * Declares an empty view model that ViewModelFactory builds.
 */
package app.state.viewmodel

import ui.binding.BaseViewModel

class RegistryViewModel: BaseViewModel(){

}
