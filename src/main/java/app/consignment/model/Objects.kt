/*
 * Wraps the consignment list; cons may be null, so check first.
 */
package app.consignment.model

data class Objects(val cons: List<ConModel>?)
