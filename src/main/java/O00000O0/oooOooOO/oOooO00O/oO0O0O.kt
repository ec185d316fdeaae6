package O00000O0.oooOooOO.oOooO00O

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** MultiType's row binder under the name the wallpaper lists use: [O00000O0] makes a row's holder, [o0OoooOo] binds an item to it. */
abstract class oO0O0O : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    abstract fun O00000O0(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder

    abstract fun o0OoooOo(holder: RecyclerView.ViewHolder, item: Any)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        O00000O0(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = o0OoooOo(holder, item)
}
