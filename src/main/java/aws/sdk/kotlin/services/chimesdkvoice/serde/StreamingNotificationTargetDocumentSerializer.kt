package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.StreamingNotificationTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a StreamingNotificationTarget as a JSON object; the enum is written by its wire value and
 * left out when null.
 */
internal fun serializeStreamingNotificationTargetDocument(serializer: Serializer, input: StreamingNotificationTarget) {
    // Built on each call. SerialKind.Enum marks a field whose value is written as the enum's wire
    // string, not as a nested object.
    val NOTIFICATIONTARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NotificationTarget"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NOTIFICATIONTARGET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Writes the wire value, not the Kotlin member name: NotificationTarget.Sns goes out as
        // "SNS". A null target leaves the object empty, {}.
        input.notificationTarget?.let { field(NOTIFICATIONTARGET_DESCRIPTOR, it.value) }
    }
}
