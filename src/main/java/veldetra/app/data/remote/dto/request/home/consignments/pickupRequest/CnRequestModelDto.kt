/*
 * Consignment details for a pickup request: dimensions, weight, piece count, content, declared and
 * invoice values, packing, extra service, service and payment term. Every field is a non-null
 * string tagged with its JSON key.
 */
package veldetra.app.data.remote.dto.request.home.consignments.pickupRequest

import app.json.JsonToStringBase
import json.JsonFieldName

/**
 * The Extra_to and Extra_from keys start with a capital letter, unlike the other keys, so those
 * JSON names must stay exactly as written.
 */
data class CnRequestModelDto(
    @JsonFieldName("width")
    val width: String ,
    @JsonFieldName("length")
    val length: String ,
    @JsonFieldName("height")
    val height: String ,
    @JsonFieldName("weight")
    val weight: String ,
    @JsonFieldName("assigned_pieces")
    val assignedPieces: String ,
    @JsonFieldName("content")
    val content: String ,
    @JsonFieldName("note")
    val note: String ,
    @JsonFieldName("value")
    val value: String ,
    @JsonFieldName("inv_value")
    val invValue: String ,
    @JsonFieldName("packing")
    val packing: String ,
    @JsonFieldName("extra_service")
    val extraService: String ,
    @JsonFieldName("Extra_to")
    val extraTo: String ,
    @JsonFieldName("Extra_from")
    val extraFrom: String ,
    @JsonFieldName("service")
    val service: String ,
    @JsonFieldName("payment_term")
    val paymentTerm: String ,
) : JsonToStringBase()
