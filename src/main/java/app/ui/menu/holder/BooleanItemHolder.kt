/*
 * Base holder type for Boolean-valued items; it adds no members of its own.
 */
package app.ui.menu.holder

import android.content.Context

public abstract class BooleanItemHolder(context: Context) : BaseItemHolder<Boolean>(context)
