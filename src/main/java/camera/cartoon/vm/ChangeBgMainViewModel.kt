package camera.cartoon.vm

import androidx.lifecycle.MutableLiveData
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.net.model.ImageListResponse
import app.net.model.WallpaperItem
import app.net.repository.ImageNetDataRepository
import app.camera.image.DownloadConfig
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers

class ChangeBgMainViewModel : BaseViewModel() {

    private val bgFlow by lazy { ImageNetDataRepository() }

    val bgLiveData = MutableLiveData<ImageListResponse>()

    val bgNames = MutableLiveData<List<String>>()

    /** The catalogue load's state ([uiState]), under the name the background editor hears it by. */
    val loadState get() = uiState


    init {
        loadBackgrounds()
    }

    /**
     * 更新背景名称类型
     * 参数：
     *   - imagesList: 包含背景项目列表的 ImageListResponse 对象
     */
    fun updateTypeNames(imagesList: ImageListResponse) {
        // 创建空列表 nameList
        val nameList = mutableListOf<String>()

        // 从 imagesList 获取图片列表，并初始化 typeIds 集合和 uniqueItems 列表
        val typeIds = mutableSetOf<String>()
        val uniqueItems = imagesList.images.orEmpty().filter { item ->
            // 当 typeIds 集合中不含有 item 中的 type 属性时，向 typeIds 中添加 item 的 type 属性并返回 true，否则返回 false
            typeIds.add(item.type.orEmpty())
        }.sortedWith(ItemOrderComparator())

        // 遍历 uniqueItems，并将每个 item 的 type 属性添加到 nameList 中
        for (item in uniqueItems) {
            nameList.add(item.type.orEmpty())
        }

        // 将 nameList 的值 postValue 到 bgNames 中
        bgNames.postValue(nameList)
    }

    fun loadBackgrounds() {
        launch(Dispatchers.IO) {
            val backgrounds = bgFlow.getImageDataFromNet()
            bgLiveData.postValue(backgrounds)
            DownloadConfig.create().log(StringDecoder.decode(byteArrayOf(), 163) + backgrounds?.images?.getOrNull(0))
            if (backgrounds != null && !backgrounds.images.isNullOrEmpty()) {
                updateTypeNames(backgrounds)
            }
        }
    }

    class ItemOrderComparator : Comparator<WallpaperItem> {
        override fun compare(a: WallpaperItem, b: WallpaperItem): Int  = compareValues(a.typeSort?.toInt(), b.typeSort?.toInt())
    }

}
