/*
 * Writes a Termination as a JSON object into a serializer that the caller supplies, using the same
 * five wire names the deserializer reads. Each member is written only when it is non-null, so
 * absent members do not appear in the output. The write order differs from the descriptor order:
 * CpsLimit, DefaultPhoneNumber, the two lists, then Disabled. Producing bytes is left to the
 * caller.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.Termination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTerminationDocument(serializer: Serializer, input: Termination) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cpsLimit?.let { field(CPSLIMIT_DESCRIPTOR, it) }
        input.defaultPhoneNumber?.let { field(DEFAULTPHONENUMBER_DESCRIPTOR, it) }
        // A non-null but empty list is still written as "CallingRegions":[], which keeps an empty
        // list distinct from an absent one.
        if (input.callingRegions != null) {
            listField(CALLINGREGIONS_DESCRIPTOR) {
                for (el0 in input.callingRegions) {
                    serializeString(el0)
                }
            }
        }
        if (input.cidrAllowedList != null) {
            listField(CIDRALLOWEDLIST_DESCRIPTOR) {
                for (el0 in input.cidrAllowedList) {
                    serializeString(el0)
                }
            }
        }
        // With only disabled=false set, the output is {"Disabled":false}, because false is
        // non-null.
        input.disabled?.let { field(DISABLED_DESCRIPTOR, it) }
    }
}
