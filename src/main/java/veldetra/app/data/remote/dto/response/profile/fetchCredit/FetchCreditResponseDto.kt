/*
 * Parses the credit reply, whose amount sits in a nested objects block, and flattens it into the
 * domain model.
 */
package veldetra.app.data.remote.dto.response.profile.fetchCredit

import com.google.gson.annotations.SerializedName
import model.CreditModel

data class FetchCreditResponseDto(
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("objects")
    val objects: ObjectDto
)


/**
 * The amount becomes decimal text, so 1500 becomes "1500", and minimumAmount is dropped.
 */
fun FetchCreditResponseDto.toDomainModel(): CreditModel =
    CreditModel(
        result  = this.result,
        message = this.message,
        amount  = this.objects.amount.toString()
    )
