/*
 * Reads one JSON object into a VoiceProfileDomain. deserializeStruct walks the object's members,
 * and each member whose name matches a field descriptor is decoded into a builder field. When the
 * object ends, the builder is corrected and built. The nested encryption configuration is handed
 * to its own document deserializer on the same stream.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.VoiceProfileDomain
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeVoiceProfileDomainDocument(deserializer: Deserializer): VoiceProfileDomain {
    val builder = VoiceProfileDomain.Builder()
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServerSideEncryptionConfiguration"))
    val UPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedTimestamp"))
    val VOICEPROFILEDOMAINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceProfileDomainArn"))
    val VOICEPROFILEDOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceProfileDomainId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(UPDATEDTIMESTAMP_DESCRIPTOR)
        field(VOICEPROFILEDOMAINARN_DESCRIPTOR)
        field(VOICEPROFILEDOMAINID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Members are read in whatever order the input gives them. If a name appears twice, the
        // later value overwrites the earlier one. A member missing from the input leaves its
        // builder field untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The same deserializer is passed on, so the nested object is read in place. When
                // the call returns, the stream sits at the next member of this object.
                SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.serverSideEncryptionConfiguration = deserializeServerSideEncryptionConfigurationDocument(deserializer)
                UPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.updatedTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                VOICEPROFILEDOMAINARN_DESCRIPTOR.index -> builder.voiceProfileDomainArn = deserializeString()
                VOICEPROFILEDOMAINID_DESCRIPTOR.index -> builder.voiceProfileDomainId = deserializeString()
                // A null index means the object has no more members. Any other index that matches
                // no descriptor, such as an extra key, is skipped with skipValue so the next
                // lookup starts at a member name.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
