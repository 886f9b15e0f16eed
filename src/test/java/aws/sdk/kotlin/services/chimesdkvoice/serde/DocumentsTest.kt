/*
 * Exercises JSON document serializers and deserializers for this service's model. Some tests parse
 * a fixed JSON string and compare it with a DSL-built value. Others write a value with
 * JsonSerializer and then either compare the exact text or read it back with the paired
 * deserializer. Two deserializers are checked in both the serde and transform packages to show
 * they agree. Recurring cases are unknown keys with nested values being skipped, JSON nulls
 * dropped from lists or treated as absent, unknown enum strings kept as SdkUnknown, and ISO 8601
 * timestamps with and without fractional seconds.
 */
package aws.sdk.kotlin.services.chimesdkvoice.serde

import aws.sdk.kotlin.services.chimesdkvoice.model.*
import aws.sdk.kotlin.services.chimesdkvoice.transform.deserializeCallDetailsDocument as transformCallDetails
import aws.sdk.kotlin.services.chimesdkvoice.transform.deserializeCandidateAddressDocument as transformCandidateAddress
import aws.sdk.kotlin.services.chimesdkvoice.transform.serializeUpdatePhoneNumberRequestItemDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DocumentsTest {
    /**
     * t1, t2 and t3 equal the timestamp strings embedded in the JSON below, and t2 carries
     * milliseconds so fractional-second parsing is covered.
     */
    private val t1 = Instant.fromIso8601("2024-01-02T03:04:05Z")
    private val t2 = Instant.fromIso8601("2024-02-03T04:05:06.789Z")
    private val t3 = Instant.fromIso8601("2024-03-04T05:06:07Z")

    /**
     * Serializes value into a new JsonSerializer and returns the produced bytes decoded as UTF-8
     * text.
     */
    private fun <T> write(value: T, fn: (Serializer, T) -> Unit): String =
        JsonSerializer().also { fn(it, value) }.let { String(it.toByteArray()) }

    /**
     * Writes value, passes the text through jsonOf to de, and requires the result to equal value,
     * so any member that one side drops or renames fails here.
     */
    private fun <T> roundTrip(value: T, ser: (Serializer, T) -> Unit, de: (Deserializer) -> T) =
        assertEquals(value, de(jsonOf(write(value, ser))))

    @Test
    fun callDetailsInSerdeAndTransform() {
        // Extra is unknown and holds nested arrays and objects, so skipValue must consume that
        // whole subtree before TransactionId is read; IsCaller maps to the caller property.
        val json = """{"VoiceConnectorId":"vc-1","Extra":{"a":[1,{"b":null}]},"IsCaller":true,"TransactionId":"tx-1"}"""
        val expected = CallDetails { caller = true; transactionId = "tx-1"; voiceConnectorId = "vc-1" }
        assertEquals(expected, deserializeCallDetailsDocument(jsonOf(json)))
        // The same JSON also goes through the transform-package deserializer, imported under an
        // alias to avoid the name clash, and must give the same value.
        assertEquals(expected, transformCallDetails(jsonOf(json)))
    }

    @Test
    fun candidateAddressInSerdeAndTransformReadsNullAsAbsent() {
        // Because of "state":null, the expected value leaves state unset, so a JSON null reads the
        // same as a missing key.
        val json = """{"streetNumber":"1","city":"Springfield","state":null,"country":"US","postalCode":"12345","postalCodePlus4":"6789","streetInfo":"Main St"}"""
        val expected = CandidateAddress {
            streetNumber = "1"; city = "Springfield"; country = "US"; postalCode = "12345"; postalCodePlus4 = "6789"; streetInfo = "Main St"
        }
        assertEquals(expected, deserializeCandidateAddressDocument(jsonOf(json)))
        assertEquals(expected, transformCandidateAddress(jsonOf(json)))
    }

    @Test
    fun externalSystemsConfigurationDropsNullsKeepsUnknownEnums() {
        // The null element is dropped and the unrecognized "NEW_SBC" becomes SdkUnknown, so the
        // list keeps two of its three entries in input order.
        val json = """{"SessionBorderControllerTypes":["RIBBON_SBC",null,"NEW_SBC"],"ContactCenterSystemTypes":["AVAYA_AURA_CONTACT_CENTER","GENESYS_ENGAGE_ON_PREMISES"]}"""
        assertEquals(ExternalSystemsConfiguration {
            sessionBorderControllerTypes = listOf(SessionBorderControllerType.RibbonSbc, SessionBorderControllerType.SdkUnknown("NEW_SBC"))
            contactCenterSystemTypes = listOf(ContactCenterSystemType.AvayaAuraContactCenter, ContactCenterSystemType.GenesysEngageOnPremises)
        }, deserializeExternalSystemsConfigurationDocument(jsonOf(json)))
    }

    @Test
    fun geoMatchParams() {
        // The keys arrive in non-schema order, and Other holds nested arrays that must be skipped.
        assertEquals(GeoMatchParams { areaCode = "206"; country = "US" },
            deserializeGeoMatchParamsDocument(jsonOf("""{"Country":"US","Other":[1,[2]],"AreaCode":"206"}""")))
    }

    @Test
    fun phoneNumberErrorKeepsUnknownCode() {
        assertEquals(PhoneNumberError { phoneNumberId = "p-1"; errorCode = ErrorCode.SdkUnknown("Teapot"); errorMessage = "m" },
            deserializePhoneNumberErrorDocument(jsonOf("""{"PhoneNumberId":"p-1","ErrorCode":"Teapot","ErrorMessage":"m"}""")))
    }

    @Test
    fun phoneNumberOrder() {
        // The null entry in OrderedPhoneNumbers is dropped, and the status "Ported" is not a known
        // value, so it is kept as SdkUnknown.
        val json = """{"Status":"FOC","OrderedPhoneNumbers":[{"Status":"Acquired","E164PhoneNumber":"+12065550100"},null,""" +
            """{"E164PhoneNumber":"+12065550101","Status":"Ported"}],"CreatedTimestamp":"2024-01-02T03:04:05Z","OrderType":"Porting",""" +
            """"FocDate":"2024-03-04T05:06:07Z","PhoneNumberOrderId":"o-1","ProductType":"VoiceConnector","UpdatedTimestamp":"2024-02-03T04:05:06.789Z"}"""
        assertEquals(PhoneNumberOrder {
            status = PhoneNumberOrderStatus.Foc
            orderedPhoneNumbers = listOf(
                OrderedPhoneNumber { e164PhoneNumber = "+12065550100"; status = OrderedPhoneNumberStatus.Acquired },
                OrderedPhoneNumber { e164PhoneNumber = "+12065550101"; status = OrderedPhoneNumberStatus.SdkUnknown("Ported") },
            )
            // Each timestamp string in the JSON parses to the Instant built from the same text,
            // including t2's fractional seconds.
            createdTimestamp = t1; updatedTimestamp = t2; focDate = t3
            orderType = PhoneNumberOrderType.Porting; phoneNumberOrderId = "o-1"; productType = PhoneNumberProductType.VoiceConnector
        }, deserializePhoneNumberOrderDocument(jsonOf(json)))
    }

    @Test
    fun proxy() {
        // The null country is dropped, leaving a two-element list, and Disabled false is kept as
        // false rather than treated as absent.
        val json = """{"PhoneNumberCountries":["US",null,"CA"],"Disabled":false,"DefaultSessionExpiryMinutes":60,"FallBackPhoneNumber":"+12065550199"}"""
        assertEquals(Proxy { phoneNumberCountries = listOf("US", "CA"); disabled = false; defaultSessionExpiryMinutes = 60; fallBackPhoneNumber = "+12065550199" },
            deserializeProxyDocument(jsonOf(json)))
    }

    @Test
    fun sipMediaApplicationEndpointRoundTrip() =
        roundTrip(SipMediaApplicationEndpoint { lambdaArn = "arn:fn" }, ::serializeSipMediaApplicationEndpointDocument, ::deserializeSipMediaApplicationEndpointDocument)

    @Test
    fun sipMediaApplicationLoggingConfigurationRoundTrip() =
        roundTrip(SipMediaApplicationLoggingConfiguration { enableSipMediaApplicationMessageLogs = false },
            ::serializeSipMediaApplicationLoggingConfigurationDocument, ::deserializeSipMediaApplicationLoggingConfigurationDocument)

    @Test
    fun sipRule() {
        // The second target has no AwsRegion and the expected value leaves it null; the null
        // target between the two is dropped.
        val json = """{"TriggerValue":"+12065550100","TargetApplications":[{"Priority":1,"SipMediaApplicationId":"sma-1","AwsRegion":"us-east-1"},null,""" +
            """{"SipMediaApplicationId":"sma-2","Priority":2}],"Name":"r","TriggerType":"ToPhoneNumber","CreatedTimestamp":"2024-01-02T03:04:05Z",""" +
            """"SipRuleId":"sr-1","Disabled":false,"UpdatedTimestamp":"2024-02-03T04:05:06.789Z"}"""
        assertEquals(SipRule {
            triggerValue = "+12065550100"; name = "r"; triggerType = SipRuleTriggerType.ToPhoneNumber; sipRuleId = "sr-1"; disabled = false
            createdTimestamp = t1; updatedTimestamp = t2
            targetApplications = listOf(
                SipRuleTargetApplication { priority = 1; sipMediaApplicationId = "sma-1"; awsRegion = "us-east-1" },
                SipRuleTargetApplication { priority = 2; sipMediaApplicationId = "sma-2" },
            )
        }, deserializeSipRuleDocument(jsonOf(json)))
    }

    @Test
    fun streamingConfigurationRoundTripAndNullTarget() {
        // This round trip covers a nested object, a list of nested objects and both Booleans.
        roundTrip(StreamingConfiguration {
            dataRetentionInHours = 24; disabled = false
            mediaInsightsConfiguration = MediaInsightsConfiguration { configurationArn = "arn:mi"; disabled = true }
            streamingNotificationTargets = listOf(StreamingNotificationTarget { notificationTarget = NotificationTarget.Sns },
                StreamingNotificationTarget { notificationTarget = NotificationTarget.EventBridge })
        }, ::serializeStreamingConfigurationDocument, ::deserializeStreamingConfigurationDocument)
        // This half reads JSON directly: the leading null target is dropped, and
        // DataRetentionInHours 0 is kept as 0, not treated as absent.
        assertEquals(StreamingConfiguration { dataRetentionInHours = 0; streamingNotificationTargets = listOf(StreamingNotificationTarget { notificationTarget = NotificationTarget.Sqs }) },
            deserializeStreamingConfigurationDocument(jsonOf("""{"StreamingNotificationTargets":[null,{"NotificationTarget":"SQS"}],"DataRetentionInHours":0}""")))
    }

    @Test
    fun streamingNotificationTargetKeepsUnknownTarget() {
        // An unknown key holding an empty object comes before the target, and the unlisted target
        // string is kept as SdkUnknown.
        assertEquals(StreamingNotificationTarget { notificationTarget = NotificationTarget.SdkUnknown("WEBHOOK") },
            deserializeStreamingNotificationTargetDocument(jsonOf("""{"X":{},"NotificationTarget":"WEBHOOK"}""")))
    }

    @Test
    fun terminationLeavesOutNullsWritesEmptyListAndRoundTrips() {
        val value = Termination { callingRegions = listOf("US", "CA"); cidrAllowedList = emptyList(); cpsLimit = 1 }
        // The expected text shows that null members are left out, an empty list is written as []
        // rather than omitted, and keys come out in the serializer's own order.
        assertEquals("""{"CpsLimit":1,"CallingRegions":["US","CA"],"CidrAllowedList":[]}""", write(value, ::serializeTerminationDocument))
        // copy adds the members left out above, so the round trip covers those members too.
        roundTrip(value.copy { defaultPhoneNumber = "+12065550100"; disabled = true }, ::serializeTerminationDocument, ::deserializeTerminationDocument)
    }

    @Test
    fun voiceProfileDomain() {
        // ServerSideEncryptionConfiguration is nested and has its own unknown Extra key, and
        // Description null is read as absent.
        val json = """{"VoiceProfileDomainId":"d-1","ServerSideEncryptionConfiguration":{"Extra":[1],"KmsKeyArn":"arn:kms"},"Name":"n","Description":null,""" +
            """"UpdatedTimestamp":"2024-02-03T04:05:06.789Z","VoiceProfileDomainArn":"arn:d","CreatedTimestamp":"2024-01-02T03:04:05Z"}"""
        assertEquals(VoiceProfileDomain {
            voiceProfileDomainId = "d-1"; name = "n"; voiceProfileDomainArn = "arn:d"; createdTimestamp = t1; updatedTimestamp = t2
            serverSideEncryptionConfiguration = ServerSideEncryptionConfiguration { kmsKeyArn = "arn:kms" }
        }, deserializeVoiceProfileDomainDocument(jsonOf(json)))
    }

    @Test
    fun voiceProfileDomainSummary() {
        val json = """{"Name":"n","UpdatedTimestamp":"2024-02-03T04:05:06.789Z","Description":"d","VoiceProfileDomainId":"d-1","VoiceProfileDomainArn":"arn:d","CreatedTimestamp":"2024-01-02T03:04:05Z"}"""
        assertEquals(VoiceProfileDomainSummary {
            name = "n"; description = "d"; voiceProfileDomainId = "d-1"; voiceProfileDomainArn = "arn:d"; createdTimestamp = t1; updatedTimestamp = t2
        }, deserializeVoiceProfileDomainSummaryDocument(jsonOf(json)))
    }

    @Test
    fun voiceProfileSummary() {
        val json = """{"VoiceProfileId":"v-1","ExpirationTimestamp":"2024-03-04T05:06:07Z","VoiceProfileArn":"arn:v","CreatedTimestamp":"2024-01-02T03:04:05Z",""" +
            """"VoiceProfileDomainId":"d-1","UpdatedTimestamp":"2024-02-03T04:05:06.789Z"}"""
        assertEquals(VoiceProfileSummary {
            voiceProfileId = "v-1"; voiceProfileArn = "arn:v"; voiceProfileDomainId = "d-1"; createdTimestamp = t1; updatedTimestamp = t2; expirationTimestamp = t3
        }, deserializeVoiceProfileSummaryDocument(jsonOf(json)))
    }

    @Test
    fun voiceToneAnalysisTask() {
        // VoiceToneAnalysisTaskStatus stays a plain string in the expected value, and the nested
        // CallDetails reads IsCaller false into caller.
        val json = """{"VoiceToneAnalysisTaskStatus":"IN_PROGRESS","CallDetails":{"TransactionId":"tx-1","IsCaller":false},"StartedTimestamp":"2024-03-04T05:06:07Z",""" +
            """"VoiceToneAnalysisTaskId":"vt-1","StatusMessage":"ok","CreatedTimestamp":"2024-01-02T03:04:05Z","UpdatedTimestamp":"2024-02-03T04:05:06.789Z"}"""
        assertEquals(VoiceToneAnalysisTask {
            voiceToneAnalysisTaskStatus = "IN_PROGRESS"; callDetails = CallDetails { transactionId = "tx-1"; caller = false }
            voiceToneAnalysisTaskId = "vt-1"; statusMessage = "ok"; createdTimestamp = t1; updatedTimestamp = t2; startedTimestamp = t3
        }, deserializeVoiceToneAnalysisTaskDocument(jsonOf(json)))
    }

    @Test
    fun emergencyCallingConfigurationSerializer() {
        val value = EmergencyCallingConfiguration {
            dnis = listOf(DnisEmergencyCallingConfiguration { callingCountry = "US"; emergencyPhoneNumber = "+1911"; testPhoneNumber = "+1933" },
                DnisEmergencyCallingConfiguration { callingCountry = "CA" })
        }
        // DNIS is a serial name that differs from the property name dnis, and the second entry,
        // which sets only CallingCountry, writes just that key.
        assertEquals("""{"DNIS":[{"CallingCountry":"US","EmergencyPhoneNumber":"+1911","TestPhoneNumber":"+1933"},{"CallingCountry":"CA"}]}""",
            write(value, ::serializeEmergencyCallingConfigurationDocument))
    }

    @Test
    fun updatePhoneNumberRequestItemSerializer() {
        // This serializer comes from the transform package; the expected text shows the enum
        // written as its wire value and the members in the serializer's order.
        val value = UpdatePhoneNumberRequestItem { phoneNumberId = "p-1"; productType = PhoneNumberProductType.SipMediaApplicationDialIn; callingName = "Ann" }
        assertEquals("""{"PhoneNumberId":"p-1","ProductType":"SipMediaApplicationDialIn","CallingName":"Ann"}""",
            write(value, ::serializeUpdatePhoneNumberRequestItemDocument))
    }
}
