/*
 * Pairs a boolean result flag with a message string.
 */
package support

data class SupportMessageModel (
   val result:Boolean,
   val message:String
)
