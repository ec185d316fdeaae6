/*
 * A TextureView subclass with no added behavior; @JvmOverloads generates its one-, two- and
 * three-argument constructors.
 */
package app.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class VideoTextureView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr)
