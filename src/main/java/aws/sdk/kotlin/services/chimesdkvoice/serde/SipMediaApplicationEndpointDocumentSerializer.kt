/*
 * Writes a SipMediaApplicationEndpoint as a JSON object whose only possible member is LambdaArn,
 * using the same name and kind the endpoint deserializer reads.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.SipMediaApplicationEndpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSipMediaApplicationEndpointDocument(serializer: Serializer, `input`: SipMediaApplicationEndpoint) {
    val lambdaArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LambdaArn"))

    serializer.serializeStruct(SdkObjectDescriptor.build { 
        field(lambdaArnDescriptor)
    }) {
        // A null lambdaArn is left out entirely rather than written as JSON null, so an input with
        // no ARN yields an empty object.
        `input`.lambdaArn?.let { field(lambdaArnDescriptor, it) }
    }
}
