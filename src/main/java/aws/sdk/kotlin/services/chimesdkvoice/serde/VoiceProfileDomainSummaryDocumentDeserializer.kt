/*
 * Reads one JSON object into a VoiceProfileDomainSummary. All six members are flat strings or
 * timestamps, with no nested structure. Each one is decoded straight into a builder, and the
 * builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.VoiceProfileDomainSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeVoiceProfileDomainSummaryDocument(deserializer: Deserializer): VoiceProfileDomainSummary {
    val builder = VoiceProfileDomainSummary.Builder()
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val UPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedTimestamp"))
    val VOICEPROFILEDOMAINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceProfileDomainArn"))
    val VOICEPROFILEDOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceProfileDomainId"))
    // Every descriptor must be registered here. The when below compares against the index each
    // descriptor carries within this object descriptor, so an unregistered descriptor would never
    // match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(UPDATEDTIMESTAMP_DESCRIPTOR)
        field(VOICEPROFILEDOMAINARN_DESCRIPTOR)
        field(VOICEPROFILEDOMAINID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are decoded with the ISO 8601 format rather than as epoch
                // numbers.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                UPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.updatedTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                VOICEPROFILEDOMAINARN_DESCRIPTOR.index -> builder.voiceProfileDomainArn = deserializeString()
                VOICEPROFILEDOMAINID_DESCRIPTOR.index -> builder.voiceProfileDomainId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the whole object has been read, so it sees every member that was set
    // before build assembles the summary.
    builder.correctErrors()
    return builder.build()
}
