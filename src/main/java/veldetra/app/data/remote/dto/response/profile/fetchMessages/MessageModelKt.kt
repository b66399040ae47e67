/*
 * Copies a MessageDto into MessageModel by position, so field order must match MessageModel's
 * constructor.
 */
@file:JvmName("MessageModelKt")

package veldetra.app.data.remote.dto.response.profile.fetchMessages

import messages.MessageModel

fun MessageDto.toDomainModel() = MessageModel(id, date, from, title, color)
