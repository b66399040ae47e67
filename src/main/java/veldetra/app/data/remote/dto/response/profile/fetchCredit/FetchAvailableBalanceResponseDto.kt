package veldetra.app.data.remote.dto.response.profile.fetchCredit

import com.google.gson.annotations.SerializedName
import model.AvailableBalanceModel

// Root
data class FetchAvailableBalanceResponseDto(
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("objects")
    val objects: ObjectDto
)

// Mapper
fun FetchAvailableBalanceResponseDto.toDomainModel(): AvailableBalanceModel =
    AvailableBalanceModel(
        result = result,
        message = message,
        amount = objects.amount,
        minimumAmount = objects.minimumAmount
    )
