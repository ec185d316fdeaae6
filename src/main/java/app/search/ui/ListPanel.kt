/*
 * Runs the album review screen from shared state: items holds the album's media, selectedItems
 * holds the ones marked for removal, and the tracker holds the shown position. Both adapters read
 * that state each time a row binds, so every change ends by notifying them. The click, scroll and
 * data listeners call the companion helpers. updateSelection moves both lists and then calls
 * onItemsChanged, which trims the marks, clamps the position and rewrites the counter.
 */
package app.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.ui.CloseClickListener
import app.cleanup.ui.FractionalScrollListener
import app.cleanup.ui.ItemSelectCallback
import app.cleanup.ui.ListChangeObserver
import app.cleanup.ui.ResetStateAction
import app.cleanup.ui.ScrollSyncListener
import app.cleanup.ui.SelectItemFunction
import app.cleanup.ui.ListObserver
import app.cleanup.ui.ShowSheetClickListener
import app.cleanup.guide.AlbumPreviewFragment
import app.selection.model.Album
import app.gallery.repository.GalleryRepository
import app.selection.model.MediaItem
import com.android.client.app.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import ui.base.ItemAdapter
import kotlin.jvm.internal.Ref

/**
 * The album swipe-review: the album's media as full-width pages above a strip of thumbnails. Scrolling either list
 * scrolls the other; a picked thumbnail becomes the shown page, a tapped page is marked for removal.
 */
class ListPanel : FragmentActivity() {

    enum class Mode { NORMAL, DRAGGING, SCROLLING }

    /**
     * Each view is looked up once, here. The properties are non-null, so a layout that lacks one
     * of these ids throws at construction.
     */
    class Binding(val root: View) {
        val inputView: TextView = root.findViewById(R.id.input_view)
        val closeView: View = root.findViewById(R.id.iv_close)
        val albumView: TextView = root.findViewById(R.id.album_view)
        val pageList: RecyclerView = root.findViewById(R.id.page_list)
        val thumbList: RecyclerView = root.findViewById(R.id.thumb_list)
    }

    /** The position of the shown item, the one the thumbnail strip marks. */
    class SelectionTracker {
        /**
         * Starts at 0; the adapters compare each bound row's position with it.
         */
        var selectedPosition = 0
    }

    /** Rows of one list: each shows an item's image, marks the shown and the selected ones and reports its clicks. */
    class MediaAdapter(private val panel: ListPanel, private val layoutId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The adapter keeps its own list. setItems copies the given list and does not notify, so
         * the rows change only when the adapter is next notified.
         */
        private var items: List<MediaItem> = emptyList()
        var onClick: ((View, Int) -> Unit)? = null

        fun setItems(items: List<MediaItem>) {
            this.items = ArrayList(items)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            val holder = object : RecyclerView.ViewHolder(view) {}
            // layoutPosition is read when the click happens, so the reported position is still
            // right after rows move.
            view.setOnClickListener { v -> onClick?.invoke(v, holder.layoutPosition) }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val image = holder.itemView.findViewById<ImageView>(R.id.iv_media)
            Glide.with(image).load(item.path).into(image)
            // isSelected marks the shown row and isActivated marks a row set for removal; contains
            // matches by MediaItem equality.
            holder.itemView.isSelected = position == panel.tracker.selectedPosition
            holder.itemView.isActivated = panel.selectedItems.contains(item)
        }
    }

    /**
     * Set in onCreate; the companion helpers read it, so they must not run before then.
     */
    lateinit var binding: Binding
    var state = Mode.NORMAL
    var mode: Mode
        get() = state
        set(value) {
            state = value
        }
    val items = ArrayList<MediaItem>()
    /**
     * Each item appears here at most once, as long as it is changed only through selectItem.
     */
    val selectedItems = ArrayList<MediaItem>()
    val repository = GalleryRepository()

    /** The album sheet, made when the album list first arrives. */
    var albumPreview: AlbumPreviewFragment? = null
    private val tracker = SelectionTracker()
    private val thumbAdapter = MediaAdapter(this, R.layout.search_list_panel_thumb)
    private val pageAdapter = MediaAdapter(this, R.layout.search_list_panel_page)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root's layout params from XML are not applied.
        binding = Binding(layoutInflater.inflate(R.layout.search_list_panel, null))
        setContentView(binding.root)
        binding.closeView.setOnClickListener(CloseClickListener(this))
        binding.albumView.setOnClickListener(ShowSheetClickListener(this))

        binding.pageList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.pageList.adapter = pageAdapter
        binding.thumbList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.thumbList.adapter = thumbAdapter

        val thumbClick = ItemSelectCallback(this)
        // The item is read from the panel's items by position, so that list must match the
        // adapter's rows.
        thumbAdapter.onClick = { v, position -> thumbClick.onItemClick(v, position, items[position]) }
        val pageClick = SelectItemFunction(this)
        pageAdapter.onClick = { _, position -> pageClick(position) }

        // A page is as wide as the screen and a thumbnail 56dp: the strip moves that much slower than the pages
        val metrics = resources.displayMetrics
        // On a screen 1080 pixels wide at density 3, this is 1080 / 168, about 6.43.
        val ratio = Ref.FloatRef().apply { element = metrics.widthPixels / (metrics.density * 56f) }
        binding.pageList.addOnScrollListener(FractionalScrollListener(this, Ref.IntRef(), ratio, Ref.FloatRef()))
        // The strip's listener gets its own FloatRef holding the same value, so the two listeners
        // never share one ratio object.
        binding.thumbList.addOnScrollListener(ScrollSyncListener(this, Ref.FloatRef().apply { element = ratio.element }, Ref.FloatRef()))

        repository.mediaList.observe(this, ListChangeObserver(this))
        // With no bucket extra, the text of Int.MIN_VALUE is passed as the bucket id.
        val bucketId = intent.getStringExtra(EXTRA_BUCKET_ID) ?: Int.MIN_VALUE.toString()
        val mediaType = intent.getStringExtra(EXTRA_MEDIA_TYPE)
        // Without a media type no media load starts here, though the album list still loads below.
        if (mediaType != null) {
            lifecycleScope.launch { repository.getMediaData(this@ListPanel, bucketId, 0, 0, mediaType) }
        }
        repository.bucketList.observe(this, ListObserver(this))
        lifecycleScope.launch { repository.getBuckets(this@ListPanel) }
    }

    companion object {
        const val EXTRA_BUCKET_ID = "bucket_id"
        const val EXTRA_MEDIA_TYPE = "media_type"

        @JvmStatic
        fun binding(panel: ListPanel): Binding = panel.binding

        @JvmStatic
        fun selectionTracker(panel: ListPanel): SelectionTracker = panel.tracker

        @JvmStatic
        fun thumbAdapter(panel: ListPanel): MediaAdapter = panel.thumbAdapter

        @JvmStatic
        fun pageAdapter(panel: ListPanel): MediaAdapter = panel.pageAdapter

        /** Shows the item at [position]: both lists move to it and the strip marks it. */
        @JvmStatic
        fun updateSelection(panel: ListPanel, position: Int) {
            // A position out of range, and any position in an empty list, changes nothing.
            if (position !in panel.items.indices) return
            panel.tracker.selectedPosition = position
            panel.binding.pageList.scrollToPosition(position)
            panel.binding.thumbList.scrollToPosition(position)
            // The whole strip is rebound so that both the old and the new shown thumbnail redraw.
            panel.thumbAdapter.notifyDataSetChanged()
            ResetStateAction(panel)()
            onItemsChanged(panel)
        }

        /** Shows [album]: its name in the title and its media in both lists. */
        @JvmStatic
        fun showAlbum(panel: ListPanel, album: Album) {
            panel.binding.albumView.text = album.name
            // Without a media type the title still changes, but no media is loaded.
            val mediaType = panel.intent.getStringExtra(EXTRA_MEDIA_TYPE) ?: return
            panel.lifecycleScope.launch { panel.repository.getMediaData(panel, album.id, 0, 0, mediaType) }
        }

        /** Marks [item] for removal, or unmarks it when it is marked. */
        @JvmStatic
        fun selectItem(panel: ListPanel, item: MediaItem) {
            // remove returns false when the item was not marked, so one call marks it and a second
            // call unmarks it.
            if (!panel.selectedItems.remove(item)) {
                panel.selectedItems.add(item)
            }
            // Both lists draw the marks, so both are rebound.
            panel.pageAdapter.notifyDataSetChanged()
            panel.thumbAdapter.notifyDataSetChanged()
        }

        /** Keeps the shown position inside the list and shows it as "position/count". */
        @JvmStatic
        fun onItemsChanged(panel: ListPanel) {
            // Marks on items that are no longer in the list are dropped.
            panel.selectedItems.retainAll(panel.items)
            // A position past the end moves to the last item: with 5 items, 7 becomes 4; an empty
            // list gives 0.
            if (panel.tracker.selectedPosition >= panel.items.size) {
                panel.tracker.selectedPosition = maxOf(panel.items.size - 1, 0)
            }
            // The count is shown one-based: position 2 of 5 items reads "3/5", and an empty list
            // reads "0/0".
            val shown = if (panel.items.isEmpty()) 0 else panel.tracker.selectedPosition + 1
            panel.binding.inputView.text = "$shown/${panel.items.size}"
        }
    }
}
