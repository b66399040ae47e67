/*
 * Missing coordinates become the string "0", so lat null and lng "35.7" give Geo2("0", "35.7").
 */
package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import app.consignment.model.Geo2

fun GeoDto.toGeoModel(): Geo2 {
    return Geo2(
        lat = lat?:"0",
        lng = lng?:"0"
    )
}
