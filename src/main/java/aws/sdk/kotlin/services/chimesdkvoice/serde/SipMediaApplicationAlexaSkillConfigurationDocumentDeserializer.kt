/*
 * Reads an Alexa skill configuration for a SIP media application, holding a list of skill ids and
 * a status, from a deserializer positioned at the object. The id array is collected into a mutable
 * list inside the list reader and assigned to the builder. The status string is mapped to
 * AlexaSkillStatus, and the builder is built at the end.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.AlexaSkillStatus
import aws.sdk.kotlin.services.chimesdkvoice.model.SipMediaApplicationAlexaSkillConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one SipMediaApplicationAlexaSkillConfiguration JSON object; unknown keys are skipped.
 */
internal fun deserializeSipMediaApplicationAlexaSkillConfigurationDocument(deserializer: Deserializer): SipMediaApplicationAlexaSkillConfiguration {
    val builder = SipMediaApplicationAlexaSkillConfiguration.Builder()
    val ALEXASKILLIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AlexaSkillIds"))
    val ALEXASKILLSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AlexaSkillStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALEXASKILLIDS_DESCRIPTOR)
        field(ALEXASKILLSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Null entries are consumed and left out; an empty array gives an empty list.
                ALEXASKILLIDS_DESCRIPTOR.index -> builder.alexaSkillIds = deserializer.deserializeList(ALEXASKILLIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    // hasNextElement turns false at the closing bracket, which ends the
                    // collection.
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null; deserializeNull consumes that
                        // token so the next element is read correctly.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    // Example: ["a",null,"b"] yields ["a","b"].
                    col0
                }
                // Status is stored through AlexaSkillStatus.fromValue.
                ALEXASKILLSTATUS_DESCRIPTOR.index -> builder.alexaSkillStatus = deserializeString().let { AlexaSkillStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after both keys, if present, have been read.
    builder.correctErrors()
    return builder.build()
}
