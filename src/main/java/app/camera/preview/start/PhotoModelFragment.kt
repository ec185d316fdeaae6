/*
 * Shows four bundled sample pictures in a list and opens another screen for the one tapped. On
 * setup it picks a storage folder and writes each drawable there as a PNG file. It then puts the
 * file paths, as PhotoId items, into the images holder of a fragment-scoped ViewModel. A
 * PhotoListObserver relays that list to the PhotoItemProvider bound to the recycler view. A tap
 * looks up the tapped item's path, resets shared state on AlertController2 and routes through
 * ARouter with that path.
 */
package app.camera.preview.start

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.alert.AlertController2
import base.ui.BaseBindingFragment as BaseFragment
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.photo.R
import app.photo.databinding.PhotoFragmentModelPictureBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.io.File
import photo.list.adapter.PhotoId
import photo.list.adapter.PhotoItemProvider

class PhotoModelFragment : BaseFragment() {
    companion object {
        const val cameraController = 0
    }

    /**
     * ViewModelProvider(this) scopes the ViewModel to this fragment; lazy defers creation until
     * initView first touches it.
     */
    val photoIds by lazy {
        ViewModelProvider(this).get(PhotoIds::class.java)
    }

    override fun initData() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PhotoFragmentModelPictureBinding.inflate(
            inflater, container, false
        )
    }

    override fun initView() {
        // Prefer an app folder on external media, fall back to internal storage
        val file =
            context?.let {
                // Null when there is no context or no external media directory; firstOrNull also
                // covers an empty array.
                it.externalMediaDirs?.firstOrNull()
            }
        val mediaDir = if (file != null) {
            // The result of mkdir is ignored because the exists check below decides whether the
            // folder is usable.
            File(file, resources.getString(R.string.app_name)).apply { mkdir() }
        } else null
        // For example, if the external folder could not be created, exists is false and filesDir
        // is used instead.
        val outputDirectory = if (mediaDir != null && mediaDir.exists())
            mediaDir else context?.filesDir!!

        val directory = outputDirectory.path
        val data: MutableList<PhotoId> = ArrayList()
        val file3 = File(directory, O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 2))
        // Each drawable is written to its own file in the chosen directory before its path is
        // added to the list.
        photoIds.saveDrawableAsPng(file3, R.drawable.photo_model_nan1)
        val file1 = File(directory, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 175))
        photoIds.saveDrawableAsPng(file1, R.drawable.photo_model_nv1)

        val file2 = File(directory, O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 55))
        photoIds.saveDrawableAsPng(file2, R.drawable.photo_model_nv2)
        val file4 = File(directory, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 17))
        photoIds.saveDrawableAsPng(file4, R.drawable.photo_model_nan2)

        data.add(PhotoId(file3.path))
        data.add(PhotoId(file1.path))
        data.add(PhotoId(file2.path))
        data.add(PhotoId(file4.path))
        // The list order file3, file1, file2, file4 sets positions 0 to 3, which the click handler
        // indexes.
        photoIds.images.o0OoO00O(data)

        val adapter = PhotoItemProvider()
        (binding as PhotoFragmentModelPictureBinding).recyclerView.adapter = adapter

        // Tied to viewLifecycleOwner, so updates reach the adapter only while this fragment's view
        // exists.
        photoIds.images.observe(viewLifecycleOwner,PhotoListObserver(adapter))

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                LogManager.log(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 123) + position)
                // The position indexes the list currently held by images, and a null url becomes
                // an empty string.
                val url = photoIds.images.value!![position].url
//                路由跳转
                val url1 = url?: ""
                // Shared static state on AlertController2 is reset to 0 and -1 before every
                // navigation.
                AlertController2.counter = 0;
                AlertController2.selectedIndex = -1;
                // The selected file path is passed to the target route as a string extra.
                ARouter.getInstance().build(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 47))
                    .withString(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 71),url1)
                    .navigation();

            }

        })


    }

    /**
     * Only defers to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
