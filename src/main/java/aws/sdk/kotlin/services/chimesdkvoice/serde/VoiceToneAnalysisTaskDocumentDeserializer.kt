/*
 * Turns one JSON object into a VoiceToneAnalysisTask. Seven field descriptors map JSON key names
 * to indices, a struct loop reads keys one by one and stores each known value in a builder, and
 * the builder is then finalized. The nested CallDetails object is read by
 * deserializeCallDetailsDocument, which uses the same deserializer at the current read position.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.VoiceToneAnalysisTask
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeVoiceToneAnalysisTaskDocument(deserializer: Deserializer): VoiceToneAnalysisTask {
    val builder = VoiceToneAnalysisTask.Builder()
    val CALLDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CallDetails"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val STARTEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartedTimestamp"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val UPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedTimestamp"))
    val VOICETONEANALYSISTASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceToneAnalysisTaskId"))
    val VOICETONEANALYSISTASKSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceToneAnalysisTaskStatus"))
    // Registering the descriptors here is what lets findNextFieldIndex match an incoming key name
    // to the index of one of the descriptors above.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CALLDETAILS_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(STARTEDTIMESTAMP_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(UPDATEDTIMESTAMP_DESCRIPTOR)
        field(VOICETONEANALYSISTASKID_DESCRIPTOR)
        field(VOICETONEANALYSISTASKSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { 
        loop@while (true) {
            // If the same key appears twice, it matches the same branch twice and the later value
            // overwrites the earlier one in the builder.
            when (findNextFieldIndex()) {
                CALLDETAILS_DESCRIPTOR.index -> builder.callDetails = deserializeCallDetailsDocument(deserializer)
                // All three timestamps are read as ISO 8601 text rather than as epoch numbers.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                STARTEDTIMESTAMP_DESCRIPTOR.index -> builder.startedTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                UPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.updatedTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                VOICETONEANALYSISTASKID_DESCRIPTOR.index -> builder.voiceToneAnalysisTaskId = deserializeString()
                VOICETONEANALYSISTASKSTATUS_DESCRIPTOR.index -> builder.voiceToneAnalysisTaskStatus = deserializeString()
                // A null index means the object has no more keys. Keys that match no descriptor go
                // to skipValue, so extra fields are passed over rather than failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read, so keys absent from the input are still unset at this
    // point.
    builder.correctErrors()
    return builder.build()
}
