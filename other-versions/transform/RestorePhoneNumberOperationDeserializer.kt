/*
 * Turns the HTTP reply of the restore-phone-number call into either a thrown service exception or
 * fields on the response builder. The error path reads the body once, parses the restJson1 error
 * code from the headers and payload, and passes a copied call holding the buffered body to the
 * matching error deserializer. The success path walks the JSON object and fills only the
 * PhoneNumber field.
 */
package aws.sdk.kotlin.services.chimesdkvoice.transform

import aws.sdk.kotlin.services.chimesdkvoice.model.ChimeSdkVoiceException
import aws.sdk.kotlin.services.chimesdkvoice.model.RestorePhoneNumberResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwRestorePhoneNumberError(context: ExecutionContext, call: HttpCall): Nothing  {
        // The body is read in full here because both the error-code parse and the chosen error
        // deserializer need it; the wrapped response and copied call carry these bytes onward.
        val payload = call.response.body.readAll()
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)
        // If the payload cannot be parsed as a restJson1 error, a generic exception is thrown with
        // the parse failure as its cause and only response metadata attached, since no error
        // details exist.
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch(ex: Exception) {
            val e = ChimeSdkVoiceException("Failed to parse response as 'restJson1' error", ex)
            e.setAseErrorMetadata(wrappedResponse = wrappedResponse)
            throw e
        }
        // The parsed code picks the deserializer: for example "NotFoundException" goes to
        // NotFoundExceptionDeserializer, while any unlisted code falls back to a generic exception
        // carrying the parsed message.
        val ex = when (errorDetails.code) {
            "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
            "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall)
            "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall)
            "ResourceLimitExceededException" -> ResourceLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
            "ServiceFailureException" -> ServiceFailureExceptionDeserializer().deserialize(context, wrappedCall)
            "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
            "ThrottledClientException" -> ThrottledClientExceptionDeserializer().deserialize(context, wrappedCall)
            "UnauthorizedClientException" -> UnauthorizedClientExceptionDeserializer().deserialize(context, wrappedCall)
            else -> ChimeSdkVoiceException(errorDetails.message)
        }
        // Metadata is attached in every branch before throwing; the Nothing return type means this
        // function never returns normally.
        ex.setAseErrorMetadata(wrappedResponse = wrappedResponse, errorDetails = errorDetails)
        throw ex
    }

internal fun deserializeRestorePhoneNumberOperationBody(builder: RestorePhoneNumberResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        // The descriptors are built anew on each call, and the object has one field, so
        // findNextFieldIndex matches its index only for the key PhoneNumber.
        val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PhoneNumber"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(PHONENUMBER_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Runs until findNextFieldIndex returns null at the end of the object; any other key
            // is skipped, so extra fields in the reply do not fail the parse.
            loop@while(true) {
                when(findNextFieldIndex()) {
                    PHONENUMBER_DESCRIPTOR.index -> builder.phoneNumber = deserializePhoneNumberDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
