/*
 * Shows a horizontal pager of models passed in through the fragment arguments, with neighbouring
 * pages peeking in at the sides and a title that follows the selected page. initViews reads the
 * type, start position and item list from the arguments, then feeds the list to ModelPagerAdapter
 * with BigImageAdapter bound to TrackSummary items. Once the pager has been laid out, it jumps to
 * the start position and tracks later page changes in currentPosition. The action button uses that
 * shared position to route to a follow-up screen, which is attached in place of the activity
 * content when the route yields a Fragment.
 */
package app.background.show

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.core.di.AppComponentHolder
import app.adapter.ModelPagerAdapter
import app.bootstrap.EventDispatcher as EventTracker
import app.animation.DimensionUtils
import app.changebg.vm.coroutine.GalleryPlaceholderViewModel
import app.camera.image.DownloadConfig
import app.camera.image.RequestSubscriber
import app.model.parcel.TrackSummary
import app.ui.base.ViewModelBindingFragment as BindingFragment
import app.ui.base.BaseViewModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.wallpaper.detail.adapter.BigImageAdapter
import app.wallpaper.detail.adapter.PixelSize
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import ui.binding2.BackgroundModelShowBinding

@Route(path = "/change/background/model/show")
class BackgroundModelShowFragment : BindingFragment<BackgroundModelShowBinding>() {

    /**
     * Read from the arguments and passed on unchanged to the next screen; it is only logged here
     * otherwise.
     */
    private var modelType = 0
    /**
     * Starts at the argument value and is updated on every page selection, so the action button
     * always acts on the page currently shown.
     */
    private var currentPosition = 0
    private val pagerAdapter = ModelPagerAdapter()
    private var models: List<Any> = ArrayList()

    /**
     * Created on first access and scoped to this fragment; NewInstanceFactory needs a no-argument
     * constructor.
     */
    private val viewModelLazy: GalleryPlaceholderViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(GalleryPlaceholderViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BackgroundModelShowBinding {
        val b = BackgroundModelShowBinding.inflate(inflater, container, false)
        return b
    }

    override fun initViews() {
        binding.backButton.setOnClickListener {
            // Records the event before finishing, because finish() ends the host activity as well
            // as this fragment.
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 137))
            requireActivity().finish()
        }

        arguments?.let { args ->
            modelType = args.getInt(TextDecoder.decode(byteArrayOf(), 235))
            currentPosition = args.getInt(StringDecoder.decode(byteArrayOf(), 19))
            // Throws if the list argument is missing, so callers must always supply it.
            models = args.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 241))!!
        }

        DownloadConfig.instance.log(StringDecoder.decode(byteArrayOf(), 243) + models.size)
        DownloadConfig.instance.log(TextDecoder.decode(byteArrayOf(), 80) + currentPosition)
        DownloadConfig.instance.log(TextDecoder.decode(byteArrayOf(), 95) + modelType)
        // The list must not be empty, and the item at the start position must be a TrackSummary,
        // or this line throws.
        binding.titleText.text = (models[currentPosition] as TrackSummary).genre

        pagerAdapter.register(TrackSummary::class, BigImageAdapter())
        pagerAdapter.setItems(models)
        binding.viewPager.adapter = pagerAdapter

        binding.viewPager.offscreenPageLimit = 1
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0. A 40dp side padding
        // with clipping off lets the previous and next pages show at the edges.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        recyclerView.setPadding(
            DimensionUtils.dpToPx(40),
            0,
            DimensionUtils.dpToPx(40),
            0
        )
        recyclerView.clipToPadding = false

        val transformer = CompositePageTransformer().apply {
            // Adds a 14dp gap between adjacent pages, which would otherwise touch inside the
            // padded area.
            addTransformer(MarginPageTransformer(DimensionUtils.dpToPx(14)))
        }
        binding.viewPager.setPageTransformer(transformer)

        // Posted so the jump runs after the pager has measured its pages. requestTransform then
        // applies the margin transformer to this first layout without waiting for a scroll.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(currentPosition, false)

            binding.viewPager.requestTransform()

            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    DownloadConfig.instance.log(TextDecoder.decode(byteArrayOf(), 34) + position)
                    currentPosition = position
                    // For example, a PixelSize page hides the description, button and image, and
                    // the next TrackSummary page shows them again. INVISIBLE keeps their space, so
                    // the layout does not shift. Pages of any other type leave visibility as it
                    // was.
                    if (models[position] is TrackSummary) {
                        binding.titleText.text = (models[position] as TrackSummary).genre
                        binding.descText.visibility = View.VISIBLE
                        binding.actionButton.visibility = View.VISIBLE
                        binding.imageView.visibility = View.VISIBLE
                    }else if(models[position] is PixelSize) {
                        DownloadConfig.instance.log(StringDecoder.decode(byteArrayOf(), 149) + position)
                        binding.descText.visibility = View.INVISIBLE
                        binding.actionButton.visibility = View.INVISIBLE
                        binding.imageView.visibility = View.INVISIBLE
                    }
                }
            })
        }

        // The button is hidden on PixelSize pages, so in normal use the casts below see a
        // TrackSummary.
        binding.actionButton.setOnClickListener {
            EventTracker.track(StringDecoder.decode(byteArrayOf(), 183))
            val permissions = emptyArray<String>()

            RequestSubscriber.subscribe(
                this@BackgroundModelShowFragment,
                permissions
            ) { granted ->
                if (granted) {
                    // Permissions were granted
                    val destination = ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 244))
                        .withInt(StringDecoder.decode(byteArrayOf(), 11), modelType)
                        .withInt(StringDecoder.decode(byteArrayOf(), 77), currentPosition)
                        .withString(StringDecoder.decode(byteArrayOf(), 26), (models[currentPosition] as TrackSummary).album)
                        .withString(StringDecoder.decode(byteArrayOf(), 15), (models[currentPosition] as TrackSummary).genre)
                        .navigation()

                    // Only a Fragment result is attached here, replacing the whole activity
                    // content with a fade. Thanks to the back stack, Back returns to this pager.
                    // Any other result is ignored.
                    if (destination is Fragment) {
                        requireActivity().supportFragmentManager.beginTransaction().apply {
                            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            addToBackStack(null)
                            replace(android.R.id.content, destination, destination.javaClass.simpleName)
                            commit()
                        }
                    }
                } else {
                    // Permissions were denied: show a hint and start the follow-up screen
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.context(),
                        StringDecoder.decode(byteArrayOf(), 93),
                        Toast.LENGTH_SHORT
                    ).show()
                    startActivity(Intent(StringDecoder.decode(byteArrayOf(), 98)))
                }
            }
        }
    }


    /**
     * Hands the lazily created view model to the base class.
     */
    override val viewModel: BaseViewModel
        get() = viewModelLazy

    override fun onViewCleanup() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
