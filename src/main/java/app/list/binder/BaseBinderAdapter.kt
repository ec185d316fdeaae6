package app.list.binder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A MultiType row binder of plain view holders, for lists whose rows are of any type. */
typealias BaseBinderAdapter = ItemViewBinder<Any, RecyclerView.ViewHolder>
