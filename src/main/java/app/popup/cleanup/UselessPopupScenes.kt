/*
 * Supplies a popup scene whose show decision rests on the shared atomic list in tasks, plus its
 * display text and a group of timed steps. Both show checks need at least three items and treat a
 * null list as empty. The second step replaces the list with an empty one, so once the group has
 * run, both checks return false until something stores a new list.
 */
package app.popup.cleanup

import app.data.model2.ItemGroup
import app.data.model2.ItemInfo
import app.data.model2.NamedTask
import app.data.model2.ParseToken
import app.feed.request.CoroutineUtils
import app.media.model.Callback
import app.popup.PopupInfo
import app.scenes.preview.ScenesFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import common.ui.binding.CheckoutBinding
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers as o0OO0O00

/**
 * Popup scene that runs three timed tasks and is shown once at least three items are pending.
 */
class UselessPopupScenes : PopupInfo() {

  /**
   * Holds null until something calls set, so every reader here must handle null.
   */
  @JvmField
  val tasks = AtomicReference<List<ItemInfo>>()

  /** The useless APKs found, as the popup's check and clean steps read them. */
  val currentApks: List<ItemInfo>?
    get() = tasks.get()

  /**
   * Builds the display text from decoded strings and leaves the remark and description empty.
   */
  override fun getPopupInfo(): ParseToken {
    return ParseToken(
      popupType = 1,
      descInfo = StringDecoder.decryptString(byteArrayOf(), 192),
      feedbackType = StringDecoder.decryptString(byteArrayOf(), 143),
      popupRemark = "",
      popupStyle = StringDecoder.decryptString(byteArrayOf(), 24),
      confirmText = TextDecoder.decode(byteArrayOf(), 64),
      cancelText = StringDecoder.decryptString(byteArrayOf(), 19),
      title = TextDecoder.decode(byteArrayOf(), 236),
      description = ""
    ).apply {
      index = 18
    }
  }

  /**
   * Each of the three steps waits 700 ms and then reports true, so the group takes at least 2.1 s
   * when run in order.
   */
  override fun getTaskData(): ItemGroup {
    val tempTasks = mutableListOf<NamedTask>()

    tempTasks.add(NamedTask(StringDecoder.decryptString(byteArrayOf(), 168)) {
      CoroutineUtils.delay(700)
      true
    })

    tempTasks.add(NamedTask(TextDecoder.decode(byteArrayOf(), 47)) {
      // The clear finishes before the pause starts.
      CoroutineUtils.withContext(o0OO0O00.o0OoooOo) {
        tasks.set(emptyList())
      }
      CoroutineUtils.delay(700)
      true
    })

    tempTasks.add(NamedTask(TextDecoder.decode(byteArrayOf(), 196)) {
      CoroutineUtils.delay(700)
      true
    })

    return ItemGroup(StringDecoder.decryptString(byteArrayOf(), 147), "", tempTasks)
  }

  fun getTasks(): List<ItemInfo>? {
    return tasks.get()
  }

  /**
   * Uses the same threshold as shouldShowPopup, but reads the list inside withContext. For
   * example, 2 items gives false, 3 gives true, and null counts as 0.
   */
  override suspend fun delayedCheck(video: Any?): Boolean {
    return CoroutineUtils.withContext(o0OO0O00.o0OoooOo) {
      (getTasks()?.size ?: 0) >= 3
    }
  }

  override fun shouldShowPopup(video: Any?): Boolean {
    return getTasks()?.let { it.size >= 3 } ?: false
  }

  /**
   * Each call creates a new ScenesFragment that holds the given callback.
   */
  override fun wrapCallback(callback: Callback<CheckoutBinding, Boolean>): CheckoutBinding {
    return ScenesFragment().apply {
      this.callback = callback
    }
  }

  companion object {
    init {
      // Decodes once when the class is loaded; the result is not used.
      StringDecoder.decryptString(byteArrayOf(), 254)
    }
  }
}
