package app.background.show

import android.os.Bundle
import androidx.lifecycle.Observer
import com.strings.codec.core.impl.StringDecoder

class FolderListObserver<T>(val owner: ChangeBackgroundFragment) : Observer<T> {
    override fun onChanged(items: T) {
        val items = items as List<String>
        val defaultIndex = ChangeBackgroundFragment.DEFAULT_INDEX
        owner.items.clear()
        owner.labels.clear()
        for (str in items) {
            owner.labels.add(str)
            owner.items.add(ChangeBgFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), 171), str)
                }
            })
        }
        with (owner.binding) {
            viewPager.adapter?.notifyDataSetChanged()
        }
    }
}
