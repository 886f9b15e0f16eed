/*
 * Checks that each of fifteen operations, numbered in the test names, serializes its input to the
 * expected request and deserializes a sample body to the expected model. The `request` helper
 * reduces a serialized request to three strings: the request line from `line`, the Content-Type
 * header, and the body text. `json` builds that triple for JSON bodies. Responses go through
 * `read` with a status and body and are compared with values built by the model DSL.
 * `sessionJson`/`session` and `applicationJson`/`application` are pairs: JSON text, and the value
 * that text should read into. Both halves of each pair share the timestamps `t1` and `t2`.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.*
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class OperationsTest {
    /** The request line, Content-Type and body text of the request [input] becomes. */
    private fun <T> HttpSerializer.NonStreaming<T>.request(input: T): List<String?> =
        serialize(context, input).let { listOf(it.line, it.headers["Content-Type"], it.body.bytes()?.let(::String)) }

    /**
     * Requests without a body expect null for both Content-Type and body, so those tests write
     * their triple by hand instead.
     */
    private fun json(line: String, body: String) = listOf(line, "application/json", body)

    /**
     * Expected timestamps are parsed from the same ISO-8601 text the JSON carries, so they equal
     * what the deserializer reads.
     */
    private fun at(ts: String) = Instant.fromIso8601(ts)

    private val t1 = "2024-01-02T03:04:05Z"
    /**
     * `t2` differs from `t1`, so reading a created timestamp into the updated field, or the
     * reverse, fails the comparison.
     */
    private val t2 = "2024-02-03T04:05:06Z"

    /** A ProxySession as JSON, and the value it reads into. */
    private fun sessionJson(id: String) = """{"ProxySessionId":"$id","VoiceConnectorId":"vc-1","Name":"n-$id","Status":"InProgress",""" +
        """"ExpiryMinutes":60,"CreatedTimestamp":"$t1","UpdatedTimestamp":"$t2","EndedTimestamp":"$t2",""" +
        """"GeoMatchParams":{"Country":"US","AreaCode":"206"}}"""

    /**
     * This mirrors `sessionJson` field for field. The JSON status "InProgress" reads into
     * ProxySessionStatus.InProgress. The id is also part of the name, so two sessions in a list
     * cannot match in swapped order.
     */
    private fun session(id: String) = ProxySession {
        proxySessionId = id; voiceConnectorId = "vc-1"; name = "n-$id"; status = ProxySessionStatus.InProgress
        expiryMinutes = 60; createdTimestamp = at(t1); updatedTimestamp = at(t2); endedTimestamp = at(t2)
        geoMatchParams = GeoMatchParams { country = "US"; areaCode = "206" }
    }

    /**
     * The two endpoints differ only by their suffix -1 and -2, so their order in the list is
     * checked too.
     */
    private fun applicationJson(id: String) = """{"SipMediaApplicationId":"$id","SipMediaApplicationArn":"arn:sma/$id","Name":"n-$id",""" +
        """"AwsRegion":"us-east-1","CreatedTimestamp":"$t1","UpdatedTimestamp":"$t2",""" +
        """"Endpoints":[{"LambdaArn":"arn:fn-$id-1"},{"LambdaArn":"arn:fn-$id-2"}]}"""

    private fun application(id: String) = SipMediaApplication {
        sipMediaApplicationId = id; sipMediaApplicationArn = "arn:sma/$id"; name = "n-$id"
        awsRegion = "us-east-1"; createdTimestamp = at(t1); updatedTimestamp = at(t2)
        endpoints = listOf(SipMediaApplicationEndpoint { lambdaArn = "arn:fn-$id-1" }, SipMediaApplicationEndpoint { lambdaArn = "arn:fn-$id-2" })
    }

    @Test
    fun `1 BatchUpdatePhoneNumber writes the items and reads PhoneNumberErrors`() {
        // The second item sets only its id and name, to check that unset members are left out of
        // the JSON.
        val input = BatchUpdatePhoneNumberRequest {
            updatePhoneNumberRequestItems = listOf(
                UpdatePhoneNumberRequestItem { phoneNumberId = "pn-1"; productType = PhoneNumberProductType.SipMediaApplicationDialIn; callingName = "Main"; name = "n1" },
                UpdatePhoneNumberRequestItem { phoneNumberId = "pn-2"; name = "n2" },
            )
        }
        // The second object in the expected body has no ProductType or CallingName keys, because
        // those members are null.
        assertEquals(
            json(
                "POST /phone-numbers?operation=batch-update",
                """{"UpdatePhoneNumberRequestItems":[{"PhoneNumberId":"pn-1","ProductType":"SipMediaApplicationDialIn","CallingName":"Main","Name":"n1"},""" +
                    """{"PhoneNumberId":"pn-2","Name":"n2"}]}""",
            ),
            BatchUpdatePhoneNumberOperationSerializer().request(input),
        )
        // The second error lists its keys in reverse order, so the read must not depend on key
        // order. "NotFound" reads into ErrorCode.NotFound.
        val body = """{"PhoneNumberErrors":[{"PhoneNumberId":"pn-1","ErrorCode":"NotFound","ErrorMessage":"gone"},""" +
            """{"ErrorMessage":"busy","ErrorCode":"Conflict","PhoneNumberId":"pn-2"}]}"""
        assertEquals(
            BatchUpdatePhoneNumberResponse {
                phoneNumberErrors = listOf(
                    PhoneNumberError { phoneNumberId = "pn-1"; errorCode = ErrorCode.NotFound; errorMessage = "gone" },
                    PhoneNumberError { phoneNumberId = "pn-2"; errorCode = ErrorCode.Conflict; errorMessage = "busy" },
                )
            },
            BatchUpdatePhoneNumberOperationDeserializer().read(200, body),
        )
    }

    @Test
    fun `2 BatchDeletePhoneNumber writes PhoneNumberIds`() {
        // Both operations use a POST with an "operation" query parameter on the same
        // /phone-numbers path. Only the parameter value tells them apart.
        assertEquals(
            json("POST /phone-numbers?operation=batch-delete", """{"PhoneNumberIds":["pn-1","pn-2"]}"""),
            BatchDeletePhoneNumberOperationSerializer().request(BatchDeletePhoneNumberRequest { phoneNumberIds = listOf("pn-1", "pn-2") }),
        )
    }

    @Test
    fun `3 CreatePhoneNumberOrder writes the order and reads PhoneNumberOrder`() {
        val input = CreatePhoneNumberOrderRequest {
            e164PhoneNumbers = listOf("+12065550100", "+12065550101"); name = "order-1"; productType = PhoneNumberProductType.VoiceConnector
        }
        assertEquals(
            json("POST /phone-number-orders", """{"E164PhoneNumbers":["+12065550100","+12065550101"],"Name":"order-1","ProductType":"VoiceConnector"}"""),
            CreatePhoneNumberOrderOperationSerializer().request(input),
        )
        // The wire status "FOC" reads into PhoneNumberOrderStatus.Foc. FocDate is read as a
        // timestamp, like the two audit times.
        val body = """{"PhoneNumberOrder":{"PhoneNumberOrderId":"po-1","ProductType":"VoiceConnector","Status":"FOC","OrderType":"Porting",""" +
            """"OrderedPhoneNumbers":[{"E164PhoneNumber":"+12065550100","Status":"Acquired"},{"E164PhoneNumber":"+12065550101","Status":"Failed"}],""" +
            """"CreatedTimestamp":"$t1","UpdatedTimestamp":"$t2","FocDate":"2024-03-04T00:00:00Z"}}"""
        assertEquals(
            CreatePhoneNumberOrderResponse {
                phoneNumberOrder = PhoneNumberOrder {
                    phoneNumberOrderId = "po-1"; productType = PhoneNumberProductType.VoiceConnector
                    status = PhoneNumberOrderStatus.Foc; orderType = PhoneNumberOrderType.Porting
                    orderedPhoneNumbers = listOf(
                        OrderedPhoneNumber { e164PhoneNumber = "+12065550100"; status = OrderedPhoneNumberStatus.Acquired },
                        OrderedPhoneNumber { e164PhoneNumber = "+12065550101"; status = OrderedPhoneNumberStatus.Failed },
                    )
                    createdTimestamp = at(t1); updatedTimestamp = at(t2); focDate = at("2024-03-04T00:00:00Z")
                }
            },
            CreatePhoneNumberOrderOperationDeserializer().read(200, body),
        )
    }

    @Test
    fun `4 CreateProxySession reads ProxySession`() {
        // A 201 status is read as success the same way as 200.
        assertEquals(
            CreateProxySessionResponse { proxySession = session("ps-1") },
            CreateProxySessionOperationDeserializer().read(201, """{"ProxySession":${sessionJson("ps-1")}}"""),
        )
    }

    @Test
    fun `5 CreateSipMediaApplicationCall writes the call and reads its TransactionId`() {
        val input = CreateSipMediaApplicationCallRequest {
            // `sipMediaApplicationId` is a path label and is expected only in the request line,
            // not in the body.
            sipMediaApplicationId = "sma-1"; fromPhoneNumber = "+12065550100"; toPhoneNumber = "+12065550101"
            argumentsMap = mapOf("a" to "1", "b" to "2"); sipHeaders = mapOf("X-A" to "x", "X-B" to "y")
        }
        // The expected body keys are in alphabetical order, not the order they were set on the
        // builder. Both maps keep their entries in insertion order.
        assertEquals(
            json(
                "POST /sip-media-applications/sma-1/calls",
                """{"ArgumentsMap":{"a":"1","b":"2"},"FromPhoneNumber":"+12065550100","SipHeaders":{"X-A":"x","X-B":"y"},"ToPhoneNumber":"+12065550101"}""",
            ),
            CreateSipMediaApplicationCallOperationSerializer().request(input),
        )
        assertEquals(
            CreateSipMediaApplicationCallResponse { sipMediaApplicationCall = SipMediaApplicationCall { transactionId = "tx-1" } },
            CreateSipMediaApplicationCallOperationDeserializer().read(201, """{"SipMediaApplicationCall":{"TransactionId":"tx-1"}}"""),
        )
    }

    @Test
    fun `6 CreateSipMediaApplication reads SipMediaApplication`() {
        assertEquals(
            CreateSipMediaApplicationResponse { sipMediaApplication = application("sma-1") },
            CreateSipMediaApplicationOperationDeserializer().read(201, """{"SipMediaApplication":${applicationJson("sma-1")}}"""),
        )
    }

    @Test
    fun `7 GetPhoneNumberSettings is a bare GET`() {
        // The request has no members, so it has no query, no Content-Type and no body. Both are
        // therefore expected as null.
        assertEquals(
            listOf("GET /settings/phone-number", null, null),
            GetPhoneNumberSettingsOperationSerializer().request(GetPhoneNumberSettingsRequest {}),
        )
    }

    @Test
    fun `8 GetProxySession puts both ids in the path and reads ProxySession`() {
        // Both ids go into the path in turn: voiceConnectorId first, then proxySessionId.
        assertEquals(
            listOf("GET /voice-connectors/vc-1/proxy-sessions/ps-1", null, null),
            GetProxySessionOperationSerializer().request(GetProxySessionRequest { voiceConnectorId = "vc-1"; proxySessionId = "ps-1" }),
        )
        assertEquals(
            GetProxySessionResponse { proxySession = session("ps-1") },
            GetProxySessionOperationDeserializer().read(200, """{"ProxySession":${sessionJson("ps-1")}}"""),
        )
    }

    @Test
    fun `9 GetSipMediaApplicationAlexaSkillConfiguration reads the skill ids and status`() {
        // The status comes before the ids here. The wire value "ACTIVE" reads into
        // AlexaSkillStatus.Active.
        val body = """{"SipMediaApplicationAlexaSkillConfiguration":{"AlexaSkillStatus":"ACTIVE","AlexaSkillIds":["skill-1","skill-2"]}}"""
        assertEquals(
            GetSipMediaApplicationAlexaSkillConfigurationResponse {
                sipMediaApplicationAlexaSkillConfiguration = SipMediaApplicationAlexaSkillConfiguration {
                    alexaSkillIds = listOf("skill-1", "skill-2"); alexaSkillStatus = AlexaSkillStatus.Active
                }
            },
            GetSipMediaApplicationAlexaSkillConfigurationOperationDeserializer().read(200, body),
        )
    }

    @Test
    fun `10 ListPhoneNumbers sends every set filter as an encoded query parameter`() {
        val input = ListPhoneNumbersRequest {
            // "+1 206" is expected to be encoded as "%2B1%20206", and the integer 10 is written as
            // "10".
            filterName = PhoneNumberAssociationName.VoiceConnectorGroupId; filterValue = "+1 206"; maxResults = 10
            // "a/b=" is expected as "a%2Fb%3D", so the slash and equals sign cannot split the
            // query.
            nextToken = "a/b="; productType = PhoneNumberProductType.SipMediaApplicationDialIn; status = "Assigned"
        }
        assertEquals(
            listOf(
                "GET /phone-numbers?filter-name=VoiceConnectorGroupId&filter-value=%2B1%20206&max-results=10" +
                    "&next-token=a%2Fb%3D&product-type=SipMediaApplicationDialIn&status=Assigned",
                null, null,
            ),
            ListPhoneNumbersOperationSerializer().request(input),
        )
    }

    @Test
    fun `11 ListProxySessions sends paging and status and reads sessions with NextToken`() {
        // voiceConnectorId becomes part of the path, and the other three members become query
        // parameters.
        val input = ListProxySessionsRequest { voiceConnectorId = "vc-1"; maxResults = 2; nextToken = "tok-1"; status = ProxySessionStatus.Closed }
        assertEquals(
            listOf("GET /voice-connectors/vc-1/proxy-sessions?max-results=2&next-token=tok-1&status=Closed", null, null),
            ListProxySessionsOperationSerializer().request(input),
        )
        // The body holds two sessions and a token. The token is expected in the response's
        // nextToken, while the request's token was tok-1.
        val body = """{"ProxySessions":[${sessionJson("ps-1")},${sessionJson("ps-2")}],"NextToken":"tok-2"}"""
        assertEquals(
            ListProxySessionsResponse { proxySessions = listOf(session("ps-1"), session("ps-2")); nextToken = "tok-2" },
            ListProxySessionsOperationDeserializer().read(200, body),
        )
    }

    @Test
    fun `12 ListSipMediaApplications reads applications with NextToken`() {
        // NextToken comes before the list here, the reverse of test 11, so key order must not
        // matter.
        val body = """{"NextToken":"tok-2","SipMediaApplications":[${applicationJson("sma-1")},${applicationJson("sma-2")}]}"""
        assertEquals(
            ListSipMediaApplicationsResponse { sipMediaApplications = listOf(application("sma-1"), application("sma-2")); nextToken = "tok-2" },
            ListSipMediaApplicationsOperationDeserializer().read(200, body),
        )
    }

    @Test
    fun `13 PutVoiceConnectorStreamingConfiguration writes StreamingConfiguration`() {
        val input = PutVoiceConnectorStreamingConfigurationRequest {
            voiceConnectorId = "vc-1"
            streamingConfiguration = StreamingConfiguration {
                // `disabled = false` is expected in the body as "Disabled":false, so a false value
                // is written rather than dropped.
                dataRetentionInHours = 24; disabled = false
                // NotificationTarget.Sns is expected on the wire as "SNS", while EventBridge keeps
                // its name.
                streamingNotificationTargets = listOf(
                    StreamingNotificationTarget { notificationTarget = NotificationTarget.Sns },
                    StreamingNotificationTarget { notificationTarget = NotificationTarget.EventBridge },
                )
                mediaInsightsConfiguration = MediaInsightsConfiguration { configurationArn = "arn:mi"; disabled = true }
            }
        }
        assertEquals(
            listOf(
                "PUT /voice-connectors/vc-1/streaming-configuration", "application/json",
                """{"StreamingConfiguration":{"DataRetentionInHours":24,"Disabled":false,""" +
                    """"StreamingNotificationTargets":[{"NotificationTarget":"SNS"},{"NotificationTarget":"EventBridge"}],""" +
                    """"MediaInsightsConfiguration":{"ConfigurationArn":"arn:mi","Disabled":true}}}""",
            ),
            PutVoiceConnectorStreamingConfigurationOperationSerializer().request(input),
        )
    }

    @Test
    fun `14 PutVoiceConnectorTerminationCredentials writes Credentials and reads an empty 200`() {
        val input = PutVoiceConnectorTerminationCredentialsRequest {
            voiceConnectorId = "vc-1"
            // The expected body writes Password before Username, whatever order they are set in.
            credentials = listOf(Credential { username = "u1"; password = "p1" }, Credential { username = "u2"; password = "p2" })
        }
        assertEquals(
            json(
                "POST /voice-connectors/vc-1/termination/credentials?operation=put",
                """{"Credentials":[{"Password":"p1","Username":"u1"},{"Password":"p2","Username":"u2"}]}""",
            ),
            PutVoiceConnectorTerminationCredentialsOperationSerializer().request(input),
        )
        // A null body becomes an empty response body in `read`. The response has no members, so it
        // must equal an empty response.
        assertEquals(
            PutVoiceConnectorTerminationCredentialsResponse {},
            PutVoiceConnectorTerminationCredentialsOperationDeserializer().read(200, null),
        )
    }

    @Test
    fun `15 TagResource writes ResourceARN and Tags`() {
        val input = TagResourceRequest {
            resourceArn = "arn:sma/sma-1"
            // The expected body writes resourceArn under the key "ResourceARN".
            tags = listOf(Tag { key = "k1"; value = "v1" }, Tag { key = "k2"; value = "v2" })
        }
        assertEquals(
            json("POST /tags?operation=tag-resource", """{"ResourceARN":"arn:sma/sma-1","Tags":[{"Key":"k1","Value":"v1"},{"Key":"k2","Value":"v2"}]}"""),
            TagResourceOperationSerializer().request(input),
        )
    }
}
