package app.popup.cleanup

import app.R
import app.callbacks.utils.ProcessUtils2
import app.data.model2.ItemGroup
import app.data.model2.NamedTask
import app.data.model2.ParseToken
import app.popup.source.PopupItemSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as o0OO0O00

class AppRemovePopupTasks: PopupItemSource() {

    override fun getTaskData(): ItemGroup {
        val act= mutableListOf<NamedTask>()
        act.add(
            NamedTask(
            byteArrayOf().decryptString(121),
            {
             ProcessUtils2.killBackgroundApps()
                delay(700)
                true
            }
        )
        )

        act.add(
            NamedTask(
                byteArrayOf().decryptString(119),
                {
                  // The APK cleanup itself runs on the background dispatcher
                  withContext(o0OO0O00.o0OoooOo, CleanApkCoroutine(this))
                    delay(700)
                    true
                }
            )
        )





        act.add(NamedTask(
            byteArrayOf().decryptString(60),
            {

                delay(700)
                true
            })
                )


        return ItemGroup(byteArrayOf().decryptString( 211), "", act)
    }

    override fun getPopupConfig(): ParseToken {
        return ParseToken(7, byteArrayOf().decryptString(20), byteArrayOf().decryptString(198), "", byteArrayOf().decryptString( 55), byteArrayOf().decryptString( 31),
           byteArrayOf().decryptString(50), byteArrayOf().decryptString(75), byteArrayOf().decryptString(220)).also {

            it.index=21
            it.setTail("")
        }
    }

    override suspend fun validatePackage(packageName: Any?): Boolean {

        val p= packageName as? String
        if (p.isNullOrEmpty())return false

        return withContext(o0OO0O00.o0OoooOo, FindApkAction(this))
    }

    override fun getIconRes(): Int {
        return R.drawable.nf_img_pop_uninstall
    }


}
