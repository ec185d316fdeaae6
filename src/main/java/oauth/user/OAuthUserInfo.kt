/*
 * Holds the token and profile data from a third-party login, filled either through the constructor
 * or by Gson from a JSON reply whose keys the SerializedName annotations map onto the fields. It
 * extends ApiResponse, so the same reply can also carry an error code and message. equals and
 * hashCode walk the same fourteen fields in the same order, so equal objects get equal hashes.
 * toString interleaves those fields with label strings produced by decoder calls.
 */
package oauth.user

import com.google.gson.annotations.SerializedName as o0OoooOo
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as SemanticStringHelper

/**
 * OAuth token data and the user profile returned after a third-party login.
 */
class OAuthUserInfo
    @JvmOverloads
constructor(
        accessToken: String? = "",
        expiresIn: Int? = 0,
        refreshToken: String? = "",
        openOfficialId: String? = "",
        scope: String? = "",
        unionId: String? = "",

        nickname: String? = "",
        sex: Int? = 1,
        headImgUrl: String? = "",
        province: String? = "",
        city: String? = "",
        country: String? = "",

        createdTime: Long = 0L,
        updateTime: Long = 0L
) : ApiResponse() {
        @o0OoooOo("access_token")
        var accessToken = accessToken

        // expiresIn and scope are private, so outside code cannot read them, yet both still take
        // part in equals, hashCode and toString.
        @o0OoooOo("expires_in")
        private var expiresIn = expiresIn

        @o0OoooOo("refresh_token")
        var refreshToken = refreshToken

        // The constructor takes this value as openOfficialId, but callers see it as openId and
        // JSON carries it under the key openid.
        @o0OoooOo("openid")
        var openId = openOfficialId

        @o0OoooOo("scope")
        private var scope = scope

        @o0OoooOo("unionid")
        var unionId = unionId

        @o0OoooOo("nickname")
        var nickname = nickname

        @o0OoooOo("sex")
        var sex = sex

        @o0OoooOo("headimgurl")
        var headImgUrl = headImgUrl

        @o0OoooOo("province")
        var province = province

        @o0OoooOo("city")
        var city = city

        @o0OoooOo("country")
        var country = country

        @o0OoooOo("createdTime")
        var createdTime = createdTime

        @o0OoooOo("updateTime")
        var updateTime = updateTime

        /** The profile picture's address ([headImgUrl]), under the name the profile page reads. */
        val avatar: String?
                get() = headImgUrl

        override fun equals(other: Any?): Boolean {
                if (this === other)
                        return true
                // Only another OAuthUserInfo can match, and since the class is final no subclass
                // instance can. All fourteen fields declared here must be equal, with two nulls
                // counting as equal. The inherited error code and message are not compared.
                if (other is OAuthUserInfo) {
                        if (accessToken == other.accessToken
                                && expiresIn == other.expiresIn
                                && refreshToken == other.refreshToken
                                && openId == other.openId
                                && scope == other.scope
                                && unionId == other.unionId
                                && nickname == other.nickname
                                && sex == other.sex
                                && headImgUrl == other.headImgUrl
                                && province == other.province

                                && city == other.city
                                && country == other.country
                                && createdTime == other.createdTime
                                && updateTime == other.updateTime
                        )
                                return true
                }
                return false
        }

        override fun hashCode(): Int {
                // Nullable fields hash to 0 when null, and an empty string or zero also hashes to
                // 0. With all defaults, only sex contributes, as 1, so the result is 1 after sex
                // and then 31^6 = 887503681 after the six remaining multiply-by-31 steps, which
                // stays within Int range.
                var result = accessToken.hashCode()
                result = 31 * result + expiresIn.hashCode()
                result = 31 * result + refreshToken.hashCode()
                result = 31 * result + openId.hashCode()
                result = 31 * result + scope.hashCode()
                result = 31 * result + unionId.hashCode()
                result = 31 * result + nickname.hashCode()
                result = 31 * result + sex.hashCode()
                result = 31 * result + headImgUrl.hashCode()
                result = 31 * result + province.hashCode()

                result = 31 * result + city.hashCode()
                result = 31 * result + country.hashCode()
                result = 31 * result + createdTime.hashCode()
                result = 31 * result + updateTime.hashCode()
                return result
        }

        // Appends a label from a decoder call before each of the fourteen fields, in declaration
        // order. Each decoder call gets an empty byte array and a number, and the same number may
        // appear in calls to different decoders.
        override fun toString(): String {
                val sb = StringBuilder()
                        .append(SemanticStringHelper.ByteArrayDecode(byteArrayOf(), 0))
                        .append(accessToken)
                        .append(StringDecoder.decode(byteArrayOf(), 78))
                        .append(expiresIn)
                        .append(StringDecoder.decode(byteArrayOf(), 224))
                        .append(refreshToken)
                        .append(StringDecoder.decode(byteArrayOf(), 129))
                        .append(openId)
                        .append(SemanticStringHelper.ByteArrayDecode(byteArrayOf(), 186))
                        .append(scope)
                        .append(SemanticStringHelper.ByteArrayDecode(byteArrayOf(), 111))
                        .append(unionId)
                        .append(StringDecoder.decode(byteArrayOf(), 111))
                        .append(nickname)
                        .append(StringDecoder.decode(byteArrayOf(), 176))
                        .append(sex)
                        .append(SemanticStringHelper.ByteArrayDecode(byteArrayOf(), 33))
                        .append(headImgUrl)
                        .append(StringDecoder.decode(byteArrayOf(), 41))
                        .append(province)
                        .append(SemanticStringHelper.ByteArrayDecode(byteArrayOf(), 153))
                        .append(city)
                        .append(StringDecoder.decode(byteArrayOf(), 167))
                        .append(country)
                        .append(StringDecoder.decode(byteArrayOf(), 150))
                        .append(createdTime)
                        .append(StringDecoder.decode(byteArrayOf(), 213))
                        .append(updateTime)
                // The finished builder goes to one more decoder call, and that call's result is
                // what gets returned, not sb.toString() directly.
                return BuilderStringDecoder.decodeToString(byteArrayOf(), 176, sb)
        }
}
