/*
 * Gives a ViewModelProvider a new CoolDownViewModel, whatever class it asks for.
 */
package app.cooldown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CoolDownViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CoolDownViewModel() as T
}
