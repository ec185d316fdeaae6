/*
 * Builds a group of three named suspending steps that each check the current network connection
 * through the repository. A step that finds a problem adds one to retryCount, and each step pushes
 * progress to 30, 60 and then 100, which assumes the steps run in list order. The steps call
 * setValue on LiveData, so they must run on the main thread; only the encryption and DNS checks
 * switch to the IO dispatcher.
 */
package app.ui.securitycheck.viewmodel

import ui.binding.BaseViewModel
import app.security.check.SecurityCheckRepository
import app.message.ItemGroup
import app.message.NamedSuspendBlock
import app.network.data.NetworkData
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as o0OO0O00
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.lifecycle.MutableLiveData as oOOOO00
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

// 定义一个 SecurityCheckViewModel 类，继承自 BaseViewModel
class SecurityCheckViewModel(val repository: SecurityCheckRepository) : BaseViewModel() {

    // 定义一个可观察的数据对象，用于存储进度信息
    val progress = oOOOO00<Float>()
    // 定义一个可观察的数据对象，用于存储未通过的检查项数量
    var retryCount = oOOOO00<Int>()

    // 获取任务信息的方法
    fun getTaskData(): ItemGroup {
        // Progress goes back to 0 for each new group, but retryCount is left as it is, so its
        // count carries over between calls.
        progress.setValue(0F)

        var items = ArrayList<NamedSuspendBlock>()
        items.add(NamedSuspendBlock(StringDecoder.decrypt_modify0(byteArrayOf(), 102)) {
            val getConnectedInfo = NetworkData.getInstance().getConnectedInfo()
            val networkChecker = repository.getNetworkChecker()
            val useCorrectEncryption = withContext(o0OO0O00.IO) {
                networkChecker.checkEncryptionType(getConnectedInfo)
            }
            if(!useCorrectEncryption){
                // A null count is read as 0, so the first failed check sets it to 1.
                retryCount.setValue((retryCount.getValue() ?: 0) + 1)
            }
            progress.setValue(30.0f)
            // The step reports true even when the check fails; the failure shows only in
            // retryCount.
            true
        })

        items.add(NamedSuspendBlock(StringDecoder.decrypt_modify0(byteArrayOf(), 75)) {
            // 获取当前连接信息（结果未使用）
            NetworkData.getInstance().getConnectedInfo()
            val networkChecker = repository.getNetworkChecker()
            val noDnsHijack = withContext(o0OO0O00.IO) {
                networkChecker.checkDnsState()
            }
            if(!noDnsHijack){
                retryCount.setValue((retryCount.getValue() ?: 0) + 1)
            }
            progress.setValue(60.0f)
            true
        })

        items.add(NamedSuspendBlock(StringDecoder.decrypt_modify0(byteArrayOf(), 152)) {
            val connectedInfo = NetworkData.getInstance().getConnectedInfo()
            // Unlike the other two steps, this check runs on the caller's dispatcher rather than
            // on IO.
            if(!repository.checkNetworkSecurity(connectedInfo)){
                retryCount.setValue((retryCount.getValue() ?: 0) + 1)
            }
            progress.setValue(100.0f)
            true
        })

        return ItemGroup(
            oOooO00O.o0o00o(byteArrayOf(), 192),
            "",
            items
        )
    }
}
