/*
 * Creates a PhraseViewModel for a ViewModelProvider and throws IllegalArgumentException for any
 * other requested class.
 */
package app.phrase.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PhraseViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for PhraseViewModel or any supertype of it, so the cast to T holds.
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PhraseViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decryptString(byteArrayOf(), 208))
    }
}
