/*
 * Reads a CandidateAddress object from JSON into a builder, mapping seven camel-case string keys
 * to builder properties of the same names. It uses the same scan-until-null loop as the other
 * document deserializers: known keys are read as strings, unknown keys are skipped, and
 * builder.correctErrors is called before build.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.CandidateAddress
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCandidateAddressDocument(deserializer: Deserializer): CandidateAddress {
    val builder = CandidateAddress.Builder()
    val CITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("city"))
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("country"))
    val POSTALCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("postalCode"))
    val POSTALCODEPLUS4_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("postalCodePlus4"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("state"))
    val STREETINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streetInfo"))
    val STREETNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streetNumber"))
    // Registering each descriptor here lets findNextFieldIndex map a key to that descriptor's
    // index. A descriptor left out would never match, so its key would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CITY_DESCRIPTOR)
        field(COUNTRY_DESCRIPTOR)
        field(POSTALCODE_DESCRIPTOR)
        field(POSTALCODEPLUS4_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STREETINFO_DESCRIPTOR)
        field(STREETNUMBER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys are matched by the serial names declared above. For example,
            // {"city":"X","zipCode":"1"} sets city, skips zipCode, and leaves postalCode unset.
            when (findNextFieldIndex()) {
                CITY_DESCRIPTOR.index -> builder.city = deserializeString()
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializeString()
                POSTALCODE_DESCRIPTOR.index -> builder.postalCode = deserializeString()
                POSTALCODEPLUS4_DESCRIPTOR.index -> builder.postalCodePlus4 = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                STREETINFO_DESCRIPTOR.index -> builder.streetInfo = deserializeString()
                STREETNUMBER_DESCRIPTOR.index -> builder.streetNumber = deserializeString()
                // null marks the end of the object, and this break is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys never appeared are still unset at this point. Whatever correctErrors
    // changes on the builder is in place before build creates the result.
    builder.correctErrors()
    return builder.build()
}
