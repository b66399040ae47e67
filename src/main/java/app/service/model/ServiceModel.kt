/*
 * Immutable data holder of two strings, no and name.
 */
package app.service.model

data class ServiceModel(val no: String, val name: String)
