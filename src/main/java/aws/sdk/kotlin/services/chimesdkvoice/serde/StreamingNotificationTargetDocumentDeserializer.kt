/*
 * Reads a JSON object with a single NotificationTarget key into a StreamingNotificationTarget and
 * skips any other key. It is called once for each non-null element of the
 * StreamingNotificationTargets list.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.NotificationTarget
import aws.sdk.kotlin.services.chimesdkvoice.model.StreamingNotificationTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStreamingNotificationTargetDocument(deserializer: Deserializer): StreamingNotificationTarget {
    val builder = StreamingNotificationTarget.Builder()
    val NOTIFICATIONTARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NotificationTarget"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NOTIFICATIONTARGET_DESCRIPTOR)
    }
                        
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is passed through NotificationTarget.fromValue, so the builder
                // holds the enum type rather than the text.
                NOTIFICATIONTARGET_DESCRIPTOR.index -> builder.notificationTarget = deserializeString().let { NotificationTarget.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the object has been fully read and before build(), whether or not
    // notificationTarget was set.
    builder.correctErrors()
    return builder.build()
}
