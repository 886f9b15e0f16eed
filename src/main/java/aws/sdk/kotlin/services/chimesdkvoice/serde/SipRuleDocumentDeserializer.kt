/*
 * Reads a JSON object into a SipRule, sending each member by its field index to a reader suited to
 * its kind: ISO 8601 timestamps, a boolean, strings, an enum, and a nested list of target
 * applications. Each list element is handed to deserializeSipRuleTargetApplicationDocument on the
 * same deserializer, so that reader consumes exactly one element before the loop checks for the
 * next. Unknown keys are skipped, and once the object ends the builder is corrected and built.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.SipRule
import aws.sdk.kotlin.services.chimesdkvoice.model.SipRuleTargetApplication
import aws.sdk.kotlin.services.chimesdkvoice.model.SipRuleTriggerType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

import java.util.ArrayList

internal fun deserializeSipRuleDocument(deserializer: Deserializer): SipRule {
    val builder = SipRule.Builder()
    val createdTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val disabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Disabled"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val sipRuleIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SipRuleId"))
    val targetApplicationsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetApplications"))
    val triggerTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TriggerType"))
    val triggerValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TriggerValue"))
    val updatedTimestampDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedTimestamp"))

    // Every field descriptor must be registered here, because findNextFieldIndex matches keys only
    // against registered fields, and a field left out would fall to skipValue instead of being
    // read.
    deserializer.deserializeStruct(SdkObjectDescriptor.build { 
        field(createdTimestampDescriptor)
        field(disabledDescriptor)
        field(nameDescriptor)
        field(sipRuleIdDescriptor)
        field(targetApplicationsDescriptor)
        field(triggerTypeDescriptor)
        field(triggerValueDescriptor)
        field(updatedTimestampDescriptor)
    }) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as ISO 8601 text, the same format used for updatedTimestamp
                // below.
                createdTimestampDescriptor.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                disabledDescriptor.index -> builder.disabled = deserializeBoolean()
                nameDescriptor.index -> builder.name = deserializeString()
                sipRuleIdDescriptor.index -> builder.sipRuleId = deserializeString()
                targetApplicationsDescriptor.index -> builder.targetApplications =
                    deserializer.deserializeList(targetApplicationsDescriptor) { 
                        val col0 = ArrayList<SipRuleTargetApplication>()
                        // JSON null entries are consumed with deserializeNull and dropped, so [a,
                        // null, b] yields a two-element list, and an empty array yields an empty,
                        // non-null list.
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeSipRuleTargetApplicationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // The enum is read as its wire string and converted by
                // SipRuleTriggerType.fromValue, so how an unrecognized string maps is decided
                // there.
                triggerTypeDescriptor.index -> builder.triggerType = deserializeString().let { SipRuleTriggerType.fromValue(it) }
                triggerValueDescriptor.index -> builder.triggerValue = deserializeString()
                updatedTimestampDescriptor.index -> builder.updatedTimestamp = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
