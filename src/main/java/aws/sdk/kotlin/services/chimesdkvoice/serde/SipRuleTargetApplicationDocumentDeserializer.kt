/*
 * Reads one SipRuleTargetApplication from JSON. Three descriptors map AwsRegion, Priority and
 * SipMediaApplicationId, the loop fills a builder as those keys arrive in any order, and the
 * builder is corrected and built after the object ends.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.SipRuleTargetApplication
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one SipRuleTargetApplication JSON object; unknown keys are skipped.
 */
internal fun deserializeSipRuleTargetApplicationDocument(deserializer: Deserializer): SipRuleTargetApplication {
    val builder = SipRuleTargetApplication.Builder()
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AwsRegion"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val SIPMEDIAAPPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SipMediaApplicationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSREGION_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SIPMEDIAAPPLICATIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                // Priority is read with deserializeInt, so the value must be a JSON integer token.
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                SIPMEDIAAPPLICATIONID_DESCRIPTOR.index -> builder.sipMediaApplicationId = deserializeString()
                // A key that never appears leaves its builder property unassigned; for example, a
                // target without AwsRegion comes out with awsRegion null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
