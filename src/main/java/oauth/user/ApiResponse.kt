package oauth.user

import O00000O0.o00O0Ooo.oOO0o0OO.oOooO00O.o0OoooOo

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
