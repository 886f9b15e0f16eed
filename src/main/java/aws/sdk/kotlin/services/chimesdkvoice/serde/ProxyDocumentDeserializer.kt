/*
 * Reads a Proxy from a JSON object into a builder, taking DefaultSessionExpiryMinutes as an
 * integer, Disabled as a boolean, FallBackPhoneNumber as a string and PhoneNumberCountries as a
 * list of strings. The same descriptor-and-index loop drives it: unknown keys are skipped, the end
 * of the object stops the loop, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.Proxy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeProxyDocument(deserializer: Deserializer): Proxy {
    val builder = Proxy.Builder()
    val DEFAULTSESSIONEXPIRYMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DefaultSessionExpiryMinutes"))
    val DISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Disabled"))
    val FALLBACKPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FallBackPhoneNumber"))
    val PHONENUMBERCOUNTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PhoneNumberCountries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTSESSIONEXPIRYMINUTES_DESCRIPTOR)
        field(DISABLED_DESCRIPTOR)
        field(FALLBACKPHONENUMBER_DESCRIPTOR)
        field(PHONENUMBERCOUNTRIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEFAULTSESSIONEXPIRYMINUTES_DESCRIPTOR.index -> builder.defaultSessionExpiryMinutes = deserializeInt()
                DISABLED_DESCRIPTOR.index -> builder.disabled = deserializeBoolean()
                FALLBACKPHONENUMBER_DESCRIPTOR.index -> builder.fallBackPhoneNumber = deserializeString()
                // Each element is read as a plain string, and the list is rebuilt whenever the key
                // appears.
                PHONENUMBERCOUNTRIES_DESCRIPTOR.index -> builder.phoneNumberCountries = deserializer.deserializeList(PHONENUMBERCOUNTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A JSON null element is read off and skipped, so ["US", null, "GB"]
                        // becomes ["US", "GB"]; members absent from the object leave the builder's
                        // field untouched.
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
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
