/*
 * Holds one status entry with its code, id, notes and attachment requirement.
 */
package app.status2

data class StatusModel(val is_final: String, val persianShort: String, val persianNote: String?,
                       val englishNote: String?, val code: String, val id: String,val requireAttachment:Boolean)
