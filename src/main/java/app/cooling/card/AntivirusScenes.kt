/*
 * Sets up the antivirus scene for the cleaning-task framework. It supplies a menu id, a three-step
 * page, a route spec with two integer ranges, an icon and a card message. The card message carries
 * a SpannableString in which the first occurrence of a keyword inside the content is enlarged,
 * colored and made bold.
 */
package app.cooling.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.android.client.app.R.drawable as AppResources
import app.cleaner.CleanTask
import app.feed.request.CoroutineUtils
import app.message.IntPair
import app.message.ItemGroup
import app.message.Message2
import app.message.NamedSuspendBlock
import app.message.RouteSpec
import app.message.SceneSource
import app.common.text.span.ViewHelper as SpanStyles
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class AntivirusScenes : CleanTask() {

 /**
  * Keeps the parent's ids and appends 23, the same id passed first to Message2 in createCacheInfo.
  */
 override fun getMenuIds(): MutableList<Int> = super.getMenuIds().apply {
   addAll(mutableListOf(
    23,
   ))
  }

 override fun getPageConfig(): ItemGroup {
   return ItemGroup(
    title =  TextDecoder.decrypt(byteArrayOf(), 30),
    url = "",
    items = mutableListOf<NamedSuspendBlock>().apply {
     // Each of the three steps suspends for 700 ms through CoroutineUtils.delay and then returns
     // true.
     add(NamedSuspendBlock(TextDecoder.decrypt(byteArrayOf(), 19)) {
      CoroutineUtils.delay(700)
      true
     })
     add(NamedSuspendBlock(StringDecoder.decryptString(byteArrayOf(), 38)) {
      CoroutineUtils.delay(700)
      true
     })
     add(NamedSuspendBlock(TextDecoder.decrypt(byteArrayOf(), 241)) {
      CoroutineUtils.delay(700)
      true
     })
    }
   )

  }


 override fun buildRangeConfig(): RouteSpec {
  // The secondary pair spans 0 to 63 and the tertiary pair 63 to 93, so the two ranges meet at 63;
  // primary is null.
  return RouteSpec(
   name = "",
   label = TextDecoder.decrypt(byteArrayOf(), 189),
   primary = null,
   secondary = IntPair(0, 63),
   tertiary = IntPair(63, 93)
  )
 }

 override fun getIconResId(): Int {
  return AppResources.ic_antivirus_function
 }

 override fun createCacheInfo(): Message2 {
  val mainTitle = StringDecoder.decryptString(byteArrayOf(), 118)
  val subTitle = StringDecoder.decryptString(byteArrayOf(), 191)
  val buttonText = StringDecoder.decryptString(byteArrayOf(), 3)
  val footerText = TextDecoder.decrypt(byteArrayOf(), 100)
  val icon = TextDecoder.decrypt(byteArrayOf(), 226)
  val btnBgColor = TextDecoder.decrypt(byteArrayOf(), 254)
  val subString = TextDecoder.decrypt(byteArrayOf(), 221)
  // 主内容
  val content = StringDecoder.decryptString(byteArrayOf(), 255)
  // 选中的关键词
  val keyword = StringDecoder.decryptString(byteArrayOf(), 210)
  // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a bad value
  // aborts the whole method.
  val highlightColor = Color.parseColor(TextDecoder.decrypt(byteArrayOf(), 56))
  val fullText = SpannableString(content)

  // 字号
  val FONT_SIZE_DP = 30
  // A parsed color of 0 (fully transparent black) skips all styling and leaves the content plain.
  if (highlightColor != 0) {
   // Only the first occurrence is styled, and a missing keyword gives -1, which leaves the text
   // plain; for content "abc scan" and keyword "scan", start is 4 and end is 8.
   val start = content.indexOf(keyword)
   if (start >= 0) {
    val end = start + keyword.length
    // The true flag makes the size 30 density-independent pixels rather than raw pixels.
    fullText.setSpan(
     AbsoluteSizeSpan(FONT_SIZE_DP, true),
     start,
     end,
     Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // 关键词颜色和加粗
    SpanStyles.applyColorSpan(
     highlightColor,
     fullText,
     start,
     start + keyword.length,
     Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    SpanStyles.applyStyleSpan(
     Typeface.BOLD,
     fullText,
     start,
     start + keyword.length,
     Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

   }
  }



  // fullText is passed even when no span was applied.
  return Message2(
   23,
   mainTitle,
   subTitle,
   buttonText,
   "",
   footerText,
   icon,
   btnBgColor,
   subString,
   sceneSource = SceneSource.DEFAULT_PRIORITY,
   richText = fullText,
   isContentLight  = true
  )
 }


}
