/*
 * Robolectric tests for two entry points of the growth SDK. The first checks that starting the
 * reward SDK without its lucky-cat module fails at once and leaves RedPackageSDK.initEmpower
 * false. The second checks which accounts the manager turns into game users and how their fields
 * are carried over.
 */
package app.vendoredtest7

import com.bytedance.pangrowthsdk.PangrowthConfig
import com.bytedance.pangrowthsdk.PangrowthManager
import com.bytedance.pangrowthsdk.PangrowthRewardSDK
import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK
import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PangrowthTest {

    @Test
    fun theRewardSdkDoesNotStartWithoutItsLuckyCatModule() {
        val config = PangrowthConfig.Builder().appId("5001").debug(true).build()

        // runCatching catches the exception so that its type and message can be checked.
        val error = runCatching {
            PangrowthRewardSDK.initReward(config, RuntimeEnvironment.getApplication())
        }.exceptionOrNull()

        assertTrue(error is IllegalStateException)
        assertEquals("not found luckycat", error!!.message)
        // The start fails before RedPackageSDK's initEmpower flag is set.
        assertFalse(RedPackageSDK.initEmpower)
    }

    @Test
    fun onlyAnAccountWithAPositiveUserIdBecomesAGameUser() {
        val manager = PangrowthManager.getInstance()
        val account = PangrowthAccount().apply {
            mNickName = "amy"
            mDid = "d-1"
            mSessionId = "s-1"
            mLogin = true
        }

        assertNull(manager.getUserFromAccount(null))
        // This account has no mUserId set, so no user is made even though every other field is
        // filled in.
        assertNull(manager.getUserFromAccount(account))

        account.mUserId = 12345L
        val user = manager.getUserFromAccount(account)!!
        // The numeric user id is carried over as its decimal string.
        assertEquals("12345", user.userId)
        assertEquals("amy", user.nickName)
        assertEquals("d-1", user.did)
        assertEquals("s-1", user.sessionId)
        assertTrue(user.isLogin)
    }
}
