@file:JvmName("FetchMessagesResponseDtoKt")

package veldetra.app.data.remote.dto.response.profile.fetchMessages

import messages.MessagesList

/**
 * Items keep their order. An empty items list gives a MessagesList with no items.
 */
fun FetchMessagesResponseDto.toDomainModel() = MessagesList(
    items = items.map { it.toDomainModel() },
    result = result,
    message = message
)
