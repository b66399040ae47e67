/*
 * Customer details for a pickup request, with an optional GeoDto location. Several property names
 * differ from their JSON keys, for example userNo maps to code and fullName to person.
 */
package veldetra.app.data.remote.dto.request.home.consignments.pickupRequest

import app.json.JsonToStringBase
import json.JsonFieldName

/**
 * geo is the only nullable field, and its key GEO is in capitals.
 */
data class CustomerRequestDto(
    @JsonFieldName("code")
    val userNo: String ,
    @JsonFieldName("person")
    val fullName: String ,
    @JsonFieldName("company_name")
    val companyName: String ,
    @JsonFieldName("telephone")
    val telephone: String ,
    @JsonFieldName("email")
    val email: String ,
    @JsonFieldName("mobile")
    val mobile: String ,
    @JsonFieldName("address")
    val address: String ,
    @JsonFieldName("city_no")
    val cityNo: String ,
    @JsonFieldName("postcode")
    val postCode: String ,
    @JsonFieldName("GEO")
    val geo: GeoDto? ,
):JsonToStringBase()
