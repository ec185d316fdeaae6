/*
 * Plays a single video file inside a screen-sized dialog and loops it until the dialog closes. The
 * file path travels in the fragment arguments and is read back when createBinding inflates the
 * layout and hands the path to the VideoView. Listeners on the VideoView start playback once it is
 * prepared, close the dialog on an error, toggle pause on a tap and restart the video at its end.
 * onPause pauses the player, and onDestroyView stops and suspends it.
 */
package app.cleanup.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.ui.util.screen.ScreenHelper as ScreenConfig
import app.common.dialog.BaseDialogFragment
import com.cleanup.ui.databinding.DrarerioDialogVideoBinding

/**
 * [VideoPreviewFragment] 用于展示视频预览的对话框
 * 实现了视频播放器和播放控件
 */
class VideoPreviewFragment() : BaseDialogFragment() {

    /** The path is kept in the arguments, so the system can make the dialog again after a rotation. */
    constructor(videoPath: String) : this() {
        arguments = Bundle().apply { putString("videoPath", videoPath) }
    }

    /**
     * Throws if the fragment was built with the no-argument constructor and never given arguments,
     * or if the arguments lack this key.
     */
    val videoPath: String get() = requireArguments().getString("videoPath")!!

    private lateinit var binding: DrarerioDialogVideoBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DrarerioDialogVideoBinding.inflate(inflater, container, false)

        binding.videoView.setVideoPath(videoPath)
        binding.videoView.setOnPreparedListener { mP ->
            binding.videoView.requestFocus()
            mP.start()
        }
        // 处理播放失败
        binding.videoView.setOnErrorListener { mediaPlayer, what, extra ->
            dismiss()
            // Returning true marks the error as handled, so VideoView does not show its own error
            // alert.
            true
        }
        // 点击暂停与继续
        binding.videoView.setOnClickListener {
            binding.videoView.apply {
                if (isPlaying) pause() else start()
            }
        }
        // 循环播放
        binding.videoView.setOnCompletionListener {
            binding.videoView.resume()
            binding.videoView.seekTo(0)
            binding.videoView.start()
        }

        return binding
    }

    override fun getDialogWidth(): Int {
        return ScreenConfig.width()
    }

    override fun getDialogHeight(): Int {
        return ScreenConfig.height()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 资源回收，释放内存占用
        binding.videoView.apply {
            stopPlayback()
            suspend()
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    override fun initData() {}

    companion object {
        /**
         * Exposes the lateinit binding, so calling this before createBinding has run throws.
         */
        @JvmStatic
        fun getBinding(fragment: VideoPreviewFragment): DrarerioDialogVideoBinding = fragment.binding
    }
}
