package app.sheet

/** The list a consignment is on (its state 1..4); it decides which status buttons the detail sheet offers. */
enum class SheetType {
    PickupSheet,
    Runsheet,
    ReturnSheet,
    NsdSheet,
}
