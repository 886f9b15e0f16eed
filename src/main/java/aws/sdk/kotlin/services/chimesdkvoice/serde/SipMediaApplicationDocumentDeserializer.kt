/*
 * Builds a SipMediaApplication from one JSON object. Seven field descriptors are registered on an
 * object descriptor so the struct reader can map each incoming key to one of them, and the
 * when-loop dispatches on that match. Strings and ISO 8601 timestamps are read inline, and each
 * element of the Endpoints array is handed to deserializeSipMediaApplicationEndpointDocument. Once
 * the object closes, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.SipMediaApplication
import aws.sdk.kotlin.services.chimesdkvoice.model.SipMediaApplicationEndpoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one SipMediaApplication JSON object. Keys may come in any order, and unknown keys are
 * skipped.
 */
internal fun deserializeSipMediaApplicationDocument(deserializer: Deserializer): SipMediaApplication {
    val builder = SipMediaApplication.Builder()
    // Keys are matched against these exact JSON names; a key with any other spelling falls through
    // to skipValue in the loop below.
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AwsRegion"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Endpoints"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SIPMEDIAAPPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SipMediaApplicationArn"))
    val SIPMEDIAAPPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SipMediaApplicationId"))
    val UPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSREGION_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(ENDPOINTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SIPMEDIAAPPLICATIONARN_DESCRIPTOR)
        field(SIPMEDIAAPPLICATIONID_DESCRIPTOR)
        field(UPDATEDTIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                // Both timestamp fields are read with a fixed ISO 8601 format given at the call,
                // not a format detected from the value.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                // Each endpoint goes through the SipMediaApplicationEndpoint deserializer; JSON
                // nulls in the array are consumed and dropped.
                ENDPOINTS_DESCRIPTOR.index -> builder.endpoints = deserializer.deserializeList(ENDPOINTS_DESCRIPTOR) {
                    // A fresh list is made for each Endpoints key, so a repeated key replaces the
                    // earlier list instead of appending to it.
                    val col0 = mutableListOf<SipMediaApplicationEndpoint>()
                    while (hasNextElement()) {
                        // For an array [A, null, B], the list built is [A, B].
                        val el0 = if (nextHasValue()) {
                            deserializeSipMediaApplicationEndpointDocument(deserializer)
                        } else {
                            deserializeNull()
                            // deserializeNull has to run before continue so that the null token is
                            // consumed and hasNextElement can move to the next element.
                            continue
                        }
                        col0.add(el0)
                    }
                    // An empty JSON array yields an empty list, not null.
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SIPMEDIAAPPLICATIONARN_DESCRIPTOR.index -> builder.sipMediaApplicationArn = deserializeString()
                SIPMEDIAAPPLICATIONID_DESCRIPTOR.index -> builder.sipMediaApplicationId = deserializeString()
                UPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.updatedTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
