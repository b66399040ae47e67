package veldetra.app.data.remote.dto.request.login

import bj.b_2
import app.json.JsonToStringBase

/**
 * userJson is private, so callers cannot read the credentials back through a property.
 */
data class VerifyUserNamePasswordRequest(
    @b_2("user")
    private val userJson: UserJson
) : JsonToStringBase()
