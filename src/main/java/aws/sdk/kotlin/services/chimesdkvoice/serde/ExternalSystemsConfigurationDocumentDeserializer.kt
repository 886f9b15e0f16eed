/*
 * Reads one struct into an ExternalSystemsConfiguration by filling a builder field by field as
 * keys arrive. ContactCenterSystemTypes and SessionBorderControllerTypes are each read as a list
 * of strings mapped to enum values, and any other key is skipped. The builder goes through
 * correctErrors and build only after the whole object has been consumed, so a field absent from
 * the input is never assigned here.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.ContactCenterSystemType
import aws.sdk.kotlin.services.chimesdkvoice.model.ExternalSystemsConfiguration
import aws.sdk.kotlin.services.chimesdkvoice.model.SessionBorderControllerType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExternalSystemsConfigurationDocument(deserializer: Deserializer): ExternalSystemsConfiguration {
    val builder = ExternalSystemsConfiguration.Builder()
    val CONTACTCENTERSYSTEMTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ContactCenterSystemTypes"))
    val SESSIONBORDERCONTROLLERTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SessionBorderControllerTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTCENTERSYSTEMTYPES_DESCRIPTOR)
        field(SESSIONBORDERCONTROLLERTYPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each match assigns a freshly built list. If the key appears twice, the later
                // list replaces the earlier one rather than being appended to it.
                CONTACTCENTERSYSTEMTYPES_DESCRIPTOR.index -> builder.contactCenterSystemTypes =
                    deserializer.deserializeList(CONTACTCENTERSYSTEMTYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<ContactCenterSystemType>()
                        while(hasNextElement()) {
                            // Null elements are consumed and then dropped by the continue, so
                            // ["A", null, "B"] yields a two-element list. A non-null string goes
                            // through fromValue, and that enum type decides how unknown names are
                            // handled.
                            val el0 = if (nextHasValue()) {
                                ContactCenterSystemType.fromValue(deserializeString())
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Same element rule as above: nulls are read past and skipped, and strings are
                // mapped through SessionBorderControllerType.fromValue.
                SESSIONBORDERCONTROLLERTYPES_DESCRIPTOR.index -> builder.sessionBorderControllerTypes =
                    deserializer.deserializeList(SESSIONBORDERCONTROLLERTYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<SessionBorderControllerType>()
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                SessionBorderControllerType.fromValue(deserializeString())
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // findNextFieldIndex returns null once the object has no more fields, and that is
                // the loop's only exit. Unrecognized keys go to skipValue so that reading stays
                // aligned on the next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
