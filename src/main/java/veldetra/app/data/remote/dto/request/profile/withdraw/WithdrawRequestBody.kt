/*
 * Carries one withdrawal amount, kept as a string, not a number.
 */
package veldetra.app.data.remote.dto.request.profile.withdraw

import app.json.JsonToStringBase
import json.JsonFieldName

data class WithdrawRequestBody(
    @JsonFieldName("amount")
    val amount: String,
): JsonToStringBase()
