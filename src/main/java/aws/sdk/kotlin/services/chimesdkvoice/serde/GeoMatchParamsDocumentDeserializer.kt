/*
 * Reads a struct with AreaCode and Country string fields into a GeoMatchParams. Each field is
 * assigned to the builder as it is found, and other keys are skipped. The result is corrected and
 * built once the object is exhausted.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.GeoMatchParams
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGeoMatchParamsDocument(deserializer: Deserializer): GeoMatchParams {
    val builder = GeoMatchParams.Builder()
    val AREACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AreaCode"))
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Country"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AREACODE_DESCRIPTOR)
        field(COUNTRY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Either field may be missing, in which case it is simply never assigned here. A
                // key that appears twice keeps its last value.
                AREACODE_DESCRIPTOR.index -> builder.areaCode = deserializeString()
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
