package app.scenes.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** The list's items, under the call the junk group rows read them by. */
fun MultiTypeAdapter.items(): List<Any> = items
