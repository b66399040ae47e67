package app.screens

import app.drawing.Line
import app.status2.StatusModel

/**
 * The available statuses and the callbacks for updating a status and submitting a signature.
 */
data class StatusUpdateInfo(
    val statusList: List<StatusModel>,
    val statusModel: List<StatusModel>,
    val onUpdateDynamicStatus: (StatusModel) -> Unit,
    val onSubmitSignature: (List<Line>) -> Unit
)
