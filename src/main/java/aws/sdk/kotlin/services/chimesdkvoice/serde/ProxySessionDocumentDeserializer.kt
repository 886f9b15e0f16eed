/*
 * Reads a proxy session object from a deserializer positioned at it: its timestamps, expiry,
 * status, identifiers and nested geo-match parameters. Each recognised key is read into one
 * builder field. The nested object is handed to another document reader on the same stream, and
 * the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ProxySession
import aws.sdk.kotlin.services.chimesdkvoice.model.ProxySessionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one ProxySession JSON object. Keys may come in any order, and unknown keys are skipped.
 */
internal fun deserializeProxySessionDocument(deserializer: Deserializer): ProxySession {
    val builder = ProxySession.Builder()
    // Created, ended and updated timestamps are all Timestamp fields and are read below as ISO
    // 8601 strings.
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val ENDEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndedTimestamp"))
    val EXPIRYMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ExpiryMinutes"))
    // Struct kind marks a nested JSON object rather than a scalar.
    val GEOMATCHPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GeoMatchParams"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PROXYSESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProxySessionId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val UPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedTimestamp"))
    val VOICECONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceConnectorId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(ENDEDTIMESTAMP_DESCRIPTOR)
        field(EXPIRYMINUTES_DESCRIPTOR)
        field(GEOMATCHPARAMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROXYSESSIONID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDTIMESTAMP_DESCRIPTOR)
        field(VOICECONNECTORID_DESCRIPTOR)
    }
    // Keys can come in any order. Each when arm reads exactly one value, so the next
    // findNextFieldIndex starts at the following key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                ENDEDTIMESTAMP_DESCRIPTOR.index -> builder.endedTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                // ExpiryMinutes is read as a JSON integer into an Int.
                EXPIRYMINUTES_DESCRIPTOR.index -> builder.expiryMinutes = deserializeInt()
                // The nested object is read by the GeoMatchParams deserializer.
                GEOMATCHPARAMS_DESCRIPTOR.index -> builder.geoMatchParams = deserializeGeoMatchParamsDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROXYSESSIONID_DESCRIPTOR.index -> builder.proxySessionId = deserializeString()
                // Status is read as a string and mapped through ProxySessionStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ProxySessionStatus.fromValue(it) }
                UPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.updatedTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                VOICECONNECTORID_DESCRIPTOR.index -> builder.voiceConnectorId = deserializeString()
                // Example: {"Name":"n","ExpiryMinutes":60} sets name and expiryMinutes, then
                // reaches the end, leaving the timestamps, status and ids unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after the object is fully consumed and before build.
    builder.correctErrors()
    return builder.build()
}
