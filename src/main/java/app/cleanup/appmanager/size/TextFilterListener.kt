package app.cleanup.appmanager.size

import androidx.lifecycle.Observer
import app.cleanup.item.CleanupItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.util.Locale
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * Listener class that responds to changes of the search text. This listener filters the set of
 * items based on the search query and updates the UI accordingly.
 *
 * @param owner The page listening to text changes.
 */
class TextFilterListener<T>(
    val owner: InstallTimeFragment
) : Observer<String?> {

    /**
     * Called each time the search text changes. Filters the set of items based on the search
     * text and updates the UI accordingly.
     *
     * @param newText The new search text.
     */
    override fun onChanged(newText: String?) {
        // retrieve the item set
        val files = owner.viewModel.cameraThread.value

        val temp = mutableSetOf<CleanupItem>()
        val data = mutableSetOf<CleanupItem>()

        files?.let { temp.addAll(it) }

        if (files.isNullOrEmpty()) {
            owner.updateAdapter(data)
        } else if (newText.isNullOrEmpty()) {

            if (owner.viewModel.sortFlags.value?.get(5) == true) {
                owner.sortSet(temp, StringDecoder.decode(byteArrayOf(), 6))
            } else {
                owner.sortSet(temp, oOooO00O.o0o00o(byteArrayOf(), 254))
            }

            owner.updateAdapter(temp)

        } else {
            files.forEach { file ->
                val description = file.description.lowercase(Locale.CHINA)
                val trim = newText.lowercase(Locale.CHINA)
                if (description.contains(trim)) {
                    data.add(file)
                }
            }

            owner.updateAdapter(data)
        }
    }
}
