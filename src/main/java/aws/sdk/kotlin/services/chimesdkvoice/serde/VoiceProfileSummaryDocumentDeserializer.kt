/*
 * Reads one JSON object into a VoiceProfileSummary. Six descriptors, three timestamps and three
 * strings, are gathered into one object descriptor. deserializeStruct then walks the object member
 * by member, and the when routes each recognised index to a builder setter. After the object ends,
 * the builder is corrected and built.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.VoiceProfileSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeVoiceProfileSummaryDocument(deserializer: Deserializer): VoiceProfileSummary {
    val builder = VoiceProfileSummary.Builder()
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val EXPIRATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpirationTimestamp"))
    val UPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedTimestamp"))
    val VOICEPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceProfileArn"))
    val VOICEPROFILEDOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceProfileDomainId"))
    val VOICEPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceProfileId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(EXPIRATIONTIMESTAMP_DESCRIPTOR)
        field(UPDATEDTIMESTAMP_DESCRIPTOR)
        field(VOICEPROFILEARN_DESCRIPTOR)
        field(VOICEPROFILEDOMAINID_DESCRIPTOR)
        field(VOICEPROFILEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex matches the next member name against the registered descriptors.
            // A name such as VoiceProfileArn yields that descriptor's index, while a name that
            // matches none reaches the else branch and its value is skipped.
            when (findNextFieldIndex()) {
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                // All three timestamps, including the expiration, are parsed with the ISO 8601
                // format rather than as epoch seconds.
                EXPIRATIONTIMESTAMP_DESCRIPTOR.index -> builder.expirationTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                UPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.updatedTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                VOICEPROFILEARN_DESCRIPTOR.index -> builder.voiceProfileArn = deserializeString()
                VOICEPROFILEDOMAINID_DESCRIPTOR.index -> builder.voiceProfileDomainId = deserializeString()
                VOICEPROFILEID_DESCRIPTOR.index -> builder.voiceProfileId = deserializeString()
                // Ending on null lets an empty object still produce a summary, one with no fields
                // set from the input.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
