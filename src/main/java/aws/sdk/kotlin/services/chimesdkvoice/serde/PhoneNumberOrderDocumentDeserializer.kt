/*
 * Reads a PhoneNumberOrder from a JSON object: each of its eight members gets a field descriptor
 * registered in OBJ_DESCRIPTOR, and a loop over findNextFieldIndex writes the matching value into
 * a builder until the object ends, skipping keys it does not know. Timestamps are parsed as ISO
 * 8601, enum-typed members are read as strings and mapped with fromValue, and OrderedPhoneNumbers
 * is read as a list whose elements go to deserializeOrderedPhoneNumberDocument. The builder passes
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.OrderedPhoneNumber
import aws.sdk.kotlin.services.chimesdkvoice.model.PhoneNumberOrder
import aws.sdk.kotlin.services.chimesdkvoice.model.PhoneNumberOrderStatus
import aws.sdk.kotlin.services.chimesdkvoice.model.PhoneNumberOrderType
import aws.sdk.kotlin.services.chimesdkvoice.model.PhoneNumberProductType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePhoneNumberOrderDocument(deserializer: Deserializer): PhoneNumberOrder {
    val builder = PhoneNumberOrder.Builder()
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val FOCDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("FocDate"))
    val ORDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OrderType"))
    val ORDEREDPHONENUMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrderedPhoneNumbers"))
    val PHONENUMBERORDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberOrderId"))
    val PRODUCTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProductType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val UPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(FOCDATE_DESCRIPTOR)
        field(ORDERTYPE_DESCRIPTOR)
        field(ORDEREDPHONENUMBERS_DESCRIPTOR)
        field(PHONENUMBERORDERID_DESCRIPTOR)
        field(PRODUCTTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDTIMESTAMP_DESCRIPTOR)
    }
    // Members can appear in any order, and a member repeated in the input is assigned again, so
    // its last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreatedTimestamp, FocDate and UpdatedTimestamp are all read with the ISO_8601
                // format, so the JSON must carry them as date-time strings.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                FOCDATE_DESCRIPTOR.index -> builder.focDate = deserializeInstant(TimestampFormat.ISO_8601)
                ORDERTYPE_DESCRIPTOR.index -> builder.orderType = deserializeString().let { PhoneNumberOrderType.fromValue(it) }
                // A fresh list is built each time OrderedPhoneNumbers appears and replaces any
                // earlier one; an empty JSON array gives an empty list, not null.
                ORDEREDPHONENUMBERS_DESCRIPTOR.index -> builder.orderedPhoneNumbers = deserializer.deserializeList(ORDEREDPHONENUMBERS_DESCRIPTOR) {
                    val col0 = mutableListOf<OrderedPhoneNumber>()
                    while (hasNextElement()) {
                        // Null entries are consumed with deserializeNull so the reader moves past
                        // them, then dropped by continue: an array of three entries with a null in
                        // the middle yields a list of two.
                        val el0 = if (nextHasValue()) {
                            deserializeOrderedPhoneNumberDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                PHONENUMBERORDERID_DESCRIPTOR.index -> builder.phoneNumberOrderId = deserializeString()
                PRODUCTTYPE_DESCRIPTOR.index -> builder.productType = deserializeString().let { PhoneNumberProductType.fromValue(it) }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { PhoneNumberOrderStatus.fromValue(it) }
                UPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.updatedTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                // findNextFieldIndex returns null once the object is exhausted, and that is the
                // loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
