/*
 * Converts one consignment DTO into the domain ConModel, copying most fields as they are and
 * handing off the nested parts: sender and receiver go through toCustomerModel, and each item
 * detail goes through toItemDetailModel.
 */
package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import app.consignment.model.ConModel

/**
 * Same name as the ConObjectsDto extension, and Kotlin picks between them by receiver type. Only
 * reference gets a fallback here: a null reference becomes an empty string.
 */
fun ConDto.toConObjectsModel(): ConModel =
    ConModel(
        cod = cod,
        cityFrom = cityFrom,
        cityTo = cityTo,
        consignmentNo = consignmentNo,
        content = content,
        deliveryMan = deliveryMan,
        eta = eta,
        extraFrom = extraFrom,
        extraTo = extraTo,
        fuelCharge = fuelCharge,
        insurance = insurance,
        invoiceNo = invoiceNo,
        negative = negative,
        packing = packing,
        payable = payable,
        pickupDate = pickupDate,
        pickupDateG = pickupDateG,
        pickupMan = pickupMan,
        receiver = receiver.toCustomerModel(),
        reference = reference ?: "",
        sender = sender.toCustomerModel(),
        serviceType = serviceType,
        serviceCharge = serviceCharge,
        status = status,
        termsOfPayment = termsOfPayment,
        total = total,
        transport = transport,
        vat = vat,
        value = value,
        weight = weight,
        isPickup = isPickup,
        item = item,
        itemDetail = itemDetail.map { it.toItemDetailModel() },
        replace = replace,
        returnStatus = returnStatus,
        state = state
    )
