package app.wallet.state

import androidx.compose.ui.graphics.Color

/** A transaction's status as the server spells it ([key], as in [FilterStatus]), with its chip's text and colours. */
enum class WalletStatus(val key: String, val textString: String, val textColor: Color, val backgroundColor: Color) {
    SUCCESS("success", "موفق", Color(0xFF2E7D32), Color(0xFFE8F5E9)),
    PENDING("pending", "در انتظار", Color(0xFFEF6C00), Color(0xFFFFF3E0)),
    CANCELLED("cancelled", "لغو شده", Color(0xFFC62828), Color(0xFFFFEBEE)),
    UNKNOWN("", "نامشخص", Color(0xFF616161), Color(0xFFEEEEEE)),
}
