package app.consignment.ui

/** Whose contact a card action is for: the sender's (pickup) or the receiver's (delivery). */
enum class CustomerType { SENDER, RECEIVER }
