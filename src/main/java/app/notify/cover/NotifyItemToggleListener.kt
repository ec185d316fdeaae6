package app.notify.cover

import android.view.View
import app.notify.IconCache
import app.storage3.GsonHolder
import app.storage3.MmkvHolder
import app.store.model.Thumbnail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

class NotifyItemToggleListener(val owner: NotifyAppFragment) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val data = adapter.data[i] as Thumbnail
        data.clickable = !data.clickable

        val iconCache = IconCache
        val key = data.name
        val labelKey = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 0xd9)

        val gson = GsonHolder.gson.value as Gson
        val labelMap = iconCache.labelMap

        if (data.clickable) {
            iconCache.stringCache.put(key, key)
            labelMap.remove(key)
        } else {
            iconCache.stringCache.remove(key)
            labelMap[key] = key
        }

        val json = gson.toJson(labelMap)
        val mmkv = MmkvHolder.mmkv.value as MMKV
        mmkv.encode(labelKey, json)

        owner.adapter.notifyItemChanged(i)
    }
}
