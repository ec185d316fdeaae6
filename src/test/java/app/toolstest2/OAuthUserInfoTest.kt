/*
 * Reads one sign-in JSON answer into OAuthUserInfo with Gson and checks that its snake_case keys
 * land in the matching fields. It then shows that two reads of the same text are equal with equal
 * hash codes. Changing only the open id makes the users unequal.
 */
package app.toolstest2

import com.google.gson.Gson
import oauth.user.OAuthUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OAuthUserInfoTest {

    @Test
    fun signInAnswerBecomesTheUserInfo() {
        val answer = """{"access_token":"tok-1","expires_in":7200,"refresh_token":"ref-1",
            "openid":"open-1","scope":"snsapi_userinfo","unionid":"union-1","nickname":"Ann",
            "sex":2,"headimgurl":"http://localhost/head.png","province":"P","city":"C","country":"CN"}"""
        val info = Gson().fromJson(answer, OAuthUserInfo::class.java)

        assertEquals("tok-1", info.accessToken)
        assertEquals("ref-1", info.refreshToken)
        assertEquals("open-1", info.openId)
        assertEquals("union-1", info.unionId)
        assertEquals("Ann", info.nickname)
        assertEquals(2, info.sex)
        assertEquals("C", info.city)

        // the same answer read twice is the same user; another open id is another user
        assertEquals(info, Gson().fromJson(answer, OAuthUserInfo::class.java))
        assertEquals(info.hashCode(), Gson().fromJson(answer, OAuthUserInfo::class.java).hashCode())
        // Only the open id differs from the first answer, so this shows that equals takes the open
        // id into account.
        assertNotEquals(info, Gson().fromJson(answer.replace("open-1", "open-2"), OAuthUserInfo::class.java))
    }
}
