/*
 * Shows a list of photos in a fragment. initView asks the view model to load images, attaches a
 * PhotoItemProvider to the binding's recycler view, and forwards each emitted list to that adapter
 * through ListObserver while the view is alive. Tapping an item reads the url at that position and
 * resets AlertController2's counter and selectedIndex. It then shows a toast when the url is null
 * or empty, or otherwise routes through ARouter with the url passed as a string extra.
 * createBinding supplies the layout the base class binds.
 */
package app.camera.preview.start

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.core.di.AppComponentHolder
import base.ui.BaseBindingFragment as BaseFragment
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.bootstrap.EventDispatcher
import app.alert.AlertController2
import com.camera.preview.photo.R
import photo.list.adapter.PhotoId
import photo.list.adapter.PhotoItemProvider
import com.camera.preview.photo.databinding.PhotoFragmentPhotoBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * Fragment of photo
 */
class PhotoListFragment : BaseFragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Resolved on first access and scoped to this fragment, so repeated reads return the same view
     * model instance.
     */
    val viewModelLazy: Lazy<PhotoListViewModel> = lazy {
        ViewModelProvider(this).get(PhotoListViewModel::class.java)
    }
    val viewModel: PhotoListViewModel
        get() = viewModelLazy.value

    override fun initView() {
        // Loading starts before the observer is registered; LiveData delivers its latest value on
        // observation, so a list emitted earlier still reaches the adapter.
        viewModel.loadImages()
        val adapter = PhotoItemProvider()
        (getBinding() as PhotoFragmentPhotoBinding).recyclerView.adapter = adapter
        // Tied to viewLifecycleOwner, so updates stop and the observer is removed when the view is
        // destroyed.
        viewModel.images.observe(viewLifecycleOwner, ListObserver(adapter))
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                LogManager.log(oOooO00O.o0o00o(byteArrayOf(), 131) + position)
                EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 65))
                // Position indexes the most recently emitted list; the non-null assertion throws
                // if no list has been posted yet.
                val url = viewModel.images.value!![position].url
                // Reset the selection state before a photo is opened
                AlertController2.counter = 0
                AlertController2.selectedIndex = -1
                if (url.isNullOrEmpty()) {
                    Toast.makeText(AppComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 25), Toast.LENGTH_SHORT).show()
                } else {
                    ARouter.getInstance().build(oOooO00O.o0o00o(byteArrayOf(), 164))
                        .withString(StringDecoder.decode(byteArrayOf(), 203), url)
                        .navigation()
                }
            }
        })
    }

    override fun onEmptyState() {
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // Passing false leaves attaching the inflated root to the caller.
        return DataBindingUtil.inflate<PhotoFragmentPhotoBinding>(inflater, R.layout.photo_fragment_photo, group, false)
    }

    class ListObserver<T>(
        private val adapter: PhotoItemProvider
    ) : Observer<T> {
        override fun onChanged(o: T) {
            // Unchecked cast of the emitted value; a null value is passed on as null.
            adapter.oooOooOO(o as List<PhotoId>?)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
