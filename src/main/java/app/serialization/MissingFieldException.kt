/*
 * Serialization error that carries the names of missing fields; its cause can only be another
 * MissingFieldException.
 */
package app.serialization

import kotlinx.serialization.SerializationException
class MissingFieldException(val missingFields: List<String>,
                            message: String?,
                            cause: MissingFieldException?): SerializationException(message, cause)
