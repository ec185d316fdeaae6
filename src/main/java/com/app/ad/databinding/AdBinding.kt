package com.app.ad.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout api_activity_ad: the ad container and the loading view over it. */
class AdBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val adContainer: FrameLayout = root.findViewById(R.id.ad_container)
    val loadingView: View = root.findViewById(R.id.loading_view)
}
