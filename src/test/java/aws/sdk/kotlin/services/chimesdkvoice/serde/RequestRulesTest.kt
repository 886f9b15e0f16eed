/*
 * Checks the rules the serializers keep for path labels, query parameters and body members.
 * `labelled` returns one lambda per serializer whose path has a label, with every label set to the
 * same id. The lambdas delay `serialize` so that `assertThrows` can wrap the call, and each test
 * can run all five in the same order. The tests cover a null label that throws, a label encoded as
 * a single segment, and unset members that are left out while an empty list is kept.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.BatchDeletePhoneNumberRequest
import aws.sdk.kotlin.services.chimesdkvoice.model.CreatePhoneNumberOrderRequest
import aws.sdk.kotlin.services.chimesdkvoice.model.CreateSipMediaApplicationCallRequest
import aws.sdk.kotlin.services.chimesdkvoice.model.GetProxySessionRequest
import aws.sdk.kotlin.services.chimesdkvoice.model.ListPhoneNumbersRequest
import aws.sdk.kotlin.services.chimesdkvoice.model.ListProxySessionsRequest
import aws.sdk.kotlin.services.chimesdkvoice.model.PutVoiceConnectorStreamingConfigurationRequest
import aws.sdk.kotlin.services.chimesdkvoice.model.PutVoiceConnectorTerminationCredentialsRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class RequestRulesTest {
    /** Each serializer whose path binds a label, with every label set to [id]. */
    private fun labelled(id: String?): List<() -> HttpRequestBuilder> = listOf(
        { GetProxySessionOperationSerializer().serialize(context, GetProxySessionRequest { voiceConnectorId = id; proxySessionId = id }) },
        { CreateSipMediaApplicationCallOperationSerializer().serialize(context, CreateSipMediaApplicationCallRequest { sipMediaApplicationId = id }) },
        { ListProxySessionsOperationSerializer().serialize(context, ListProxySessionsRequest { voiceConnectorId = id }) },
        { PutVoiceConnectorTerminationCredentialsOperationSerializer().serialize(context, PutVoiceConnectorTerminationCredentialsRequest { voiceConnectorId = id }) },
        { PutVoiceConnectorStreamingConfigurationOperationSerializer().serialize(context, PutVoiceConnectorStreamingConfigurationRequest { voiceConnectorId = id }) },
    )

    @Test
    fun `a null URI member fails before a request is built`() {
        // All five serializers must reject a null label with IllegalArgumentException.
        labelled(null).forEach { serialize -> assertThrows(IllegalArgumentException::class.java) { serialize() } }
        // Only the second label, proxySessionId, is null here. This shows that every label is
        // checked, not just the first.
        assertThrows(IllegalArgumentException::class.java) {
            GetProxySessionOperationSerializer().serialize(context, GetProxySessionRequest { voiceConnectorId = "vc" })
        }
    }

    @Test
    fun `a label is encoded as one segment`() {
        // The id "a/b c" contains a slash and a space. It is expected as "a%2Fb%20c", so the path
        // keeps its segment count. The paths are listed in the same order `labelled` builds them.
        val paths = labelled("a/b c").map { it().url.path.encoded }
        assertEquals(
            listOf(
                "/voice-connectors/a%2Fb%20c/proxy-sessions/a%2Fb%20c",
                "/sip-media-applications/a%2Fb%20c/calls",
                "/voice-connectors/a%2Fb%20c/proxy-sessions",
                "/voice-connectors/a%2Fb%20c/termination/credentials",
                "/voice-connectors/a%2Fb%20c/streaming-configuration",
            ),
            paths,
        )
    }

    @Test
    fun `null query parameters and body members are left out while an empty list is written`() {
        // With no parameters the query is empty, so `line` adds no "?".
        assertEquals("GET /phone-numbers", ListPhoneNumbersOperationSerializer().serialize(context, ListPhoneNumbersRequest { }).line)
        // Only the label is set, so none of the three optional query parameters appear.
        assertEquals(
            "GET /voice-connectors/vc/proxy-sessions",
            ListProxySessionsOperationSerializer().serialize(context, ListProxySessionsRequest { voiceConnectorId = "vc" }).line,
        )
        // phoneNumberIds is null, so the key is left out but the object is still written as "{}".
        assertEquals("{}", BatchDeletePhoneNumberOperationSerializer().serialize(context, BatchDeletePhoneNumberRequest { }).json)
        val order = CreatePhoneNumberOrderOperationSerializer().serialize(context, CreatePhoneNumberOrderRequest { e164PhoneNumbers = emptyList() })
        // The empty list is written as [] rather than dropped. The null name and productType
        // members are left out.
        assertEquals("""{"E164PhoneNumbers":[]}""", order.json)
    }
}
