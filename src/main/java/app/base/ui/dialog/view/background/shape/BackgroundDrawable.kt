package app.base.ui.dialog.view.background.shape

import android.content.Context
import android.graphics.drawable.ColorDrawable

/** A dialog window's plain background in one colour (0 leaves the window see-through). */
class BackgroundDrawable(context: Context?, color: Int) : ColorDrawable(color)
