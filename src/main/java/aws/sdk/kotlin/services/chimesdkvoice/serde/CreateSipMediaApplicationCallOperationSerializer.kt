/*
 * Builds the HTTP POST request that creates a call on a SIP media application. serialize places
 * the application id in the URL path and takes the JSON body from
 * serializeCreateSipMediaApplicationCallOperationBody. For example, an id of abc yields the path
 * sip-media-applications/abc/calls. The phone numbers, arguments map and SIP headers travel only
 * in the body.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.CreateSipMediaApplicationCallRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

@OptIn(InternalApi::class)
internal class CreateSipMediaApplicationCallOperationSerializer : HttpSerializer.NonStreaming<CreateSipMediaApplicationCallRequest> {

    override fun serialize(context: ExecutionContext, input: CreateSipMediaApplicationCallRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The id is a path segment, so a null id fails with IllegalArgumentException before
            // any request is built.
            require(input.sipMediaApplicationId != null) { "sipMediaApplicationId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("sip-media-applications"))
                // Only the caller-supplied id uses label encoding, and the fixed segments use
                // plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.sipMediaApplicationId))
                add(PercentEncoding.Path.encode("calls"))
            }
        }

        val payload = serializeCreateSipMediaApplicationCallOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Null input fields are left out of the JSON rather than written as null. If only ToPhoneNumber is
 * set, the object holds just that one key.
 */
public fun serializeCreateSipMediaApplicationCallOperationBody(context: ExecutionContext, input: CreateSipMediaApplicationCallRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARGUMENTSMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("ArgumentsMap"))
    val FROMPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromPhoneNumber"))
    val SIPHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("SipHeaders"))
    val TOPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ToPhoneNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARGUMENTSMAP_DESCRIPTOR)
        field(FROMPHONENUMBER_DESCRIPTOR)
        field(SIPHEADERS_DESCRIPTOR)
        field(TOPHONENUMBER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null but empty map is still written, as an empty JSON object, unlike a null map,
        // which is omitted.
        if (input.argumentsMap != null) {
            mapField(ARGUMENTSMAP_DESCRIPTOR) {
                // Entries are written in the map's own iteration order, one key and string value
                // each.
                input.argumentsMap.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.fromPhoneNumber?.let { field(FROMPHONENUMBER_DESCRIPTOR, it) }
        if (input.sipHeaders != null) {
            mapField(SIPHEADERS_DESCRIPTOR) {
                input.sipHeaders.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.toPhoneNumber?.let { field(TOPHONENUMBER_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
