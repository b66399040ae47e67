package veldetra.app.data.remote.dto.request.home.consignments

import app.json.JsonToStringBase

/**
 * Query input of POST /{type}: the pickup-sheet body or the body of the other sheets; the "input"
 * query carries its JSON (toString).
 */
abstract class AnyTypeConsignments : JsonToStringBase()
