/*
 * Maps a GeoDto onto the domain Geo2, passing lat then lng by position.
 */
package veldetra.app.data.remote.dto.request.home.consignments.pickupRequest

import app.consignment.model.Geo2

fun GeoDto.toDomainModel() = Geo2(this.lat, this.lng)
