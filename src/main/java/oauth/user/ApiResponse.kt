package oauth.user

import com.google.gson.annotations.SerializedName as o0OoooOo

/**
 * Error fields shared by the OAuth API responses.
 */
open class ApiResponse
constructor(
@o0OoooOo("errcode")
private val errCode:Int? = 0 ,

@o0OoooOo("errmsg")
private val errMsg:String? = ""
)
