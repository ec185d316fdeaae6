package app.ui

import app.base.core.lib.component.holder.AppComponentHolder

val Float.dpToPx get() = (this * AppComponentHolder.baseAppComponent.getApplication().resources.displayMetrics.density + 0.5f).toInt()
