/*
 * Builds a compound view of a label, a progress bar and a play image from an inflated bound
 * layout, configured by PreviewProgressBtn attributes. It starts with a full bar and the default
 * text; setProgress then shows a prefixed percentage and setContent any text.
 */
package app.widget.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import feature.preview.main.widget.R
import feature.preview.main.widget.databinding.PreviewViewProgressBtnBinding

class PreviewProgressButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int):
        ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: PreviewViewProgressBtnBinding
    private var defaultContent: String = ""
    private var maxProgress = 100

    constructor(context: Context): this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.preview_view_progress_btn, this, true)

        context.obtainStyledAttributes(attrs, R.styleable.PreviewProgressBtn).apply {
            // When the attribute is absent, the text returned by this call is used instead.
            defaultContent = getString(R.styleable.PreviewProgressBtn_progress_default_content)
                    ?: O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 152)
            maxProgress = getInt(R.styleable.PreviewProgressBtn_progress_max, 100)
            recycle()
        }
        binding.apply {
            label.text = defaultContent
            progressBar.max = maxProgress
            progressBar.secondaryProgress = maxProgress
            progressBar.progress = maxProgress
        }
    }

    /**
     * Returns whatever the label currently shows, so after setContent or setProgress it differs
     * from the attribute value.
     */
    fun getDefaultContent(): String {
        return binding.label.text.toString()
    }

    fun setContent(text: String) {
        binding.label.text = text
    }

    fun setPlayImgVisible(visible: Boolean) {
        if (visible) {
            binding.playImage.visibility = View.VISIBLE
        } else {
            binding.playImage.visibility = View.INVISIBLE
        }
    }

    /**
     * For 40 the label becomes the prefix followed by 40%; the bar clamps values outside 0..max,
     * but the label still shows the raw number.
     */
    fun setProgress(progress: Int) {
        binding.label.text = "${O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 144)}${progress}%"
        binding.progressBar.progress = progress
    }
}
