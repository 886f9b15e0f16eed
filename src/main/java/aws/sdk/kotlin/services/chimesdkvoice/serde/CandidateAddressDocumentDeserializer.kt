/*
 * Turns a JSON object with up to seven string members into a CandidateAddress. Each member name is
 * matched to a descriptor, its string is stored on the matching builder property, and the builder
 * is finished once the object has been read. Names are matched as written, in lower camel case
 * (for example postalCodePlus4). A key spelled any other way matches none of the seven and is
 * skipped.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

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
    // The when branches below compare against the indexes of the fields registered in this block.
    // A descriptor left out of this block could not match, and its member would fall through to
    // skipValue.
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
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CITY_DESCRIPTOR.index -> builder.city = deserializeString()
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializeString()
                POSTALCODE_DESCRIPTOR.index -> builder.postalCode = deserializeString()
                POSTALCODEPLUS4_DESCRIPTOR.index -> builder.postalCodePlus4 = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                STREETINFO_DESCRIPTOR.index -> builder.streetInfo = deserializeString()
                STREETNUMBER_DESCRIPTOR.index -> builder.streetNumber = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been read, so it sees every property the loop set.
    // Members missing from the JSON are never assigned by the loop.
    builder.correctErrors()
    return builder.build()
}
