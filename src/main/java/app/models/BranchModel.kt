/*
 * Holds a branch's id, name, address, Geo2 location and image URL, all defaulted.
 */
package app.models

import app.consignment.model.Geo2

data class BranchModel(
    val id: String = "",
    val name: String = "",
    val address: String = "",
    val location: Geo2 = Geo2(),
    val imageUrl: String = ""
)
