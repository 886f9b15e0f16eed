/*
 * Reads a Termination from a JSON object by asking the deserializer for the next known field and
 * dispatching on the index of its descriptor, so the field order in the input does not matter.
 * Unknown keys are skipped, and the loop ends when no fields remain. Both string lists drop null
 * entries instead of failing. The filled builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.Termination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTerminationDocument(deserializer: Deserializer): Termination {
    val builder = Termination.Builder()
    val CALLINGREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CallingRegions"))
    val CIDRALLOWEDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CidrAllowedList"))
    val CPSLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CpsLimit"))
    val DEFAULTPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultPhoneNumber"))
    val DISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Disabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CALLINGREGIONS_DESCRIPTOR)
        field(CIDRALLOWEDLIST_DESCRIPTOR)
        field(CPSLIMIT_DESCRIPTOR)
        field(DEFAULTPHONENUMBER_DESCRIPTOR)
        field(DISABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop exits only on the null branch; each other branch consumes exactly one value, so
        // the stream keeps moving forward.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CALLINGREGIONS_DESCRIPTOR.index -> builder.callingRegions = deserializer.deserializeList(CALLINGREGIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                CIDRALLOWEDLIST_DESCRIPTOR.index -> builder.cidrAllowedList = deserializer.deserializeList(CIDRALLOWEDLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                CPSLIMIT_DESCRIPTOR.index -> builder.cpsLimit = deserializeInt()
                DEFAULTPHONENUMBER_DESCRIPTOR.index -> builder.defaultPhoneNumber = deserializeString()
                DISABLED_DESCRIPTOR.index -> builder.disabled = deserializeBoolean()
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
