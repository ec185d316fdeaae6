package app.anim.fragment

import android.view.View

class SheetClickListener(private val ownerOverlay: AnimationFragment) : android.view.View.OnClickListener {
    override fun onClick(v: View?) = ownerOverlay.finishActivity()
}
