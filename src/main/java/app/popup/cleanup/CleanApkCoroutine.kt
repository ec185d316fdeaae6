package app.popup.cleanup

import android.graphics.Color
import app.text.builder.TextAppender
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.ui.span.ItemSource
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.random.Random

fun cleanApk(popupTasks: AppRemovePopupTasks) {
    val countBuilder = StringBuilder().append((1..10).random(Random.Default))
    val countText = TextAppender.appendAndBuild(byteArrayOf(-114, -52), 195, countBuilder)
    val messageBuilder = StringBuilder()
    TextAppender.appendWithText(byteArrayOf(), 96, messageBuilder, countText)
    val message = TextAppender.appendAndFinish(byteArrayOf(), 183, messageBuilder)

    popupTasks.createCleaningPopupInfo().updateValue(TextDecoder.decode(byteArrayOf(), 124))
    // The random count inside the message is shown in the highlight colour
    popupTasks.createCleaningPopupInfo().updateStyledValue(
        ItemSource.showPopupView(message, arrayOf(countText), Color.parseColor(
            StringDecoder.decode(byteArrayOf(), 151))
        )
    )
}

/** [cleanApk] as the uninstall popup runs it on the background dispatcher. */
class CleanApkCoroutine(private val popupTasks: AppRemovePopupTasks) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = cleanApk(popupTasks)
}
