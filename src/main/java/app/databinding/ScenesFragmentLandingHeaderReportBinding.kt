package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout scenes_fragment_landing_header_report: the scene report's sizes, limits, score and next card. */
abstract class ScenesFragmentLandingHeaderReportBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val layoutHeader: View,
    val contentLayout: ViewGroup,
    val bottomLayout: View,
    val tvTotalSize: TextView,
    val tvAppCount: TextView,
    val tvJunkSize: TextView,
    val tvEstimatedSize: TextView,
    val tvPercent: TextView,
    val tvSmallLimit: TextView,
    val tvMediumLimit: TextView,
    val tvLargeLimit: TextView,
    val layoutTopApp: ViewGroup,
    val tvTopApp: TextView
) : StaticLayoutBinding(bindingComponent, root)
