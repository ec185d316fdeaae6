package image.loading.ext.views

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads the drawable [icon] into this view. */
fun ImageView.loadIcon(@DrawableRes icon: Int) {
    Glide.with(this).load(icon).into(this)
}
