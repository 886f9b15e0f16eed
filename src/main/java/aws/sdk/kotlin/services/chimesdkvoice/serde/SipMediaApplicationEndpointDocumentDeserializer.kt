/*
 * Reads a JSON object into a SipMediaApplicationEndpoint by walking its members one at a time,
 * copying LambdaArn into a builder and skipping any other key. After the object ends, the builder
 * goes through correctErrors and then build produces the result.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.SipMediaApplicationEndpoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSipMediaApplicationEndpointDocument(deserializer: Deserializer): SipMediaApplicationEndpoint {
    val builder = SipMediaApplicationEndpoint.Builder()
    val lambdaArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LambdaArn"))

    deserializer.deserializeStruct(SdkObjectDescriptor.build { 
        field(lambdaArnDescriptor)
    }) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If LambdaArn appears more than once, the later value overwrites the earlier one
                // in the builder.
                lambdaArnDescriptor.index -> builder.lambdaArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
