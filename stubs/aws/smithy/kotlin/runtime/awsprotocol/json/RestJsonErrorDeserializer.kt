// Stand-in for the runtime package aws.smithy.kotlin.runtime.awsprotocol.json: reads the error
// code and message of a restJson1 error response.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public object RestJsonErrorDeserializer {
    private val TYPE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val CODE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val MESSAGE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val MESSAGE_UPPER = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    private val ERROR_MESSAGE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    private val OBJ = SdkObjectDescriptor.build {
        field(TYPE)
        field(CODE)
        field(MESSAGE)
        field(MESSAGE_UPPER)
        field(ERROR_MESSAGE)
    }

    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's "code" or "__type";
     * a namespace before "#" and anything after ":" are stripped. Throws when the body is not a
     * JSON object.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code = headers["X-Amzn-ErrorType"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            val deserializer = JsonDeserializer(payload)
            deserializer.deserializeStruct(OBJ) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        TYPE.index, CODE.index -> deserializeString().let { if (code == null) code = it }
                        MESSAGE.index, MESSAGE_UPPER.index, ERROR_MESSAGE.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message)
    }
}
