/*
 * Checks the value behaviour of the generated model classes: DSL construction, equals and
 * hashCode, copy with changes, toString redaction of sensitive members, nested builder blocks, and
 * enum conversion from wire strings. phoneNumber() supplies one fully populated PhoneNumber, which
 * several tests build twice in order to compare structurally equal instances.
 */
package aws.sdk.kotlin.services.chimesdkvoice.model

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ModelValuesTest {
    /**
     * Each call builds a new PhoneNumber, so the equality checks compare separate objects with
     * equal contents; toString redacts several of its strings, which the second test checks.
     */
    private fun phoneNumber() = PhoneNumber {
        phoneNumberId = "pn-secret-id"; e164PhoneNumber = "+12065550100"; name = "desk-line"; callingName = "Ann Caller"
        country = "US"; orderId = "order-7"; productType = PhoneNumberProductType.VoiceConnector
        // The nested block builds a PhoneNumberCapabilities in place, and the result equals one
        // built directly, as the first assertion shows.
        capabilities { inboundCall = true; outboundSms = false }
    }

    @Test
    fun dslCopyEqualsAndHashCode() {
        val original = phoneNumber()
        assertEquals(PhoneNumberCapabilities { inboundCall = true; outboundSms = false }, original.capabilities)
        assertEquals(phoneNumber(), original)
        assertEquals(phoneNumber().hashCode(), original.hashCode())
        // An empty copy block must give an equal value, and copy { name = ... } below must leave
        // the original unchanged.
        assertEquals(original, original.copy { })

        val renamed = original.copy { name = "other" }
        assertEquals("desk-line", original.name)
        assertEquals(PhoneNumber {
            phoneNumberId = "pn-secret-id"; e164PhoneNumber = "+12065550100"; name = "other"; callingName = "Ann Caller"
            country = "US"; orderId = "order-7"; productType = PhoneNumberProductType.VoiceConnector
            capabilities = PhoneNumberCapabilities { inboundCall = true; outboundSms = false }
        }, renamed)
        assertNotEquals(original, renamed)
        // This copy comes out unequal because the capabilities block builds a fresh object:
        // inboundCall is true again, but outboundSms no longer holds the original false.
        assertNotEquals(original, original.copy { capabilities { inboundCall = true } })

        val request = CreateSipMediaApplicationCallRequest { sipMediaApplicationId = "sma-1"; sipHeaders = mapOf("h" to "v") }
        assertEquals(request, CreateSipMediaApplicationCallRequest { sipMediaApplicationId = "sma-1"; sipHeaders = mapOf("h" to "v") })
        assertEquals(request.hashCode(), request.copy { }.hashCode())
        assertNotEquals(request, request.copy { sipHeaders = mapOf("h" to "w") })
    }

    @Test
    fun toStringMasksSensitiveFields() {
        val m = "*** Sensitive Data Redacted ***"
        val text = phoneNumber().toString()
        // The raw sensitive values must not appear anywhere in the text, not just beside their own
        // keys.
        listOf("pn-secret-id", "+12065550100", "desk-line", "Ann Caller").forEach { assertFalse(it in text, it) }
        // Sensitive members show the marker, while country, orderId and productType print as plain
        // values and capabilities prints its own nested toString.
        listOf("callingName=$m", "e164PhoneNumber=$m", "name=$m", "phoneNumberId=$m", "country=US", "orderId=order-7",
            "productType=VoiceConnector", "capabilities=PhoneNumberCapabilities(inboundCall=true,").forEach { assertTrue(it in text, it) }

        // The exact string fixes the alphabetical member order and shows that map-valued members
        // are masked as a whole.
        assertEquals("CreateSipMediaApplicationCallRequest(argumentsMap=$m,fromPhoneNumber=$m,sipHeaders=$m,sipMediaApplicationId=sma-1,toPhoneNumber=$m)",
            CreateSipMediaApplicationCallRequest {
                sipMediaApplicationId = "sma-1"; fromPhoneNumber = "+12065550100"; toPhoneNumber = "+12065550101"
                argumentsMap = mapOf("k" to "secret"); sipHeaders = mapOf("X-H" to "secret")
            }.toString())
        assertEquals("Credential(password=$m,username=$m)", Credential { username = "user"; password = "pw" }.toString())
    }

    @Test
    fun nestedDslSetters() {
        val response = GetProxySessionResponse { proxySession { proxySessionId = "ps-1"; expiryMinutes = 5 } }
        assertEquals(GetProxySessionResponse { proxySession = ProxySession { proxySessionId = "ps-1"; expiryMinutes = 5 } }, response)
        // Unset members print as null rather than being left out.
        assertEquals("GetProxySessionResponse(proxySession=ProxySession(createdTimestamp=null,endedTimestamp=null,expiryMinutes=5," +
            "geoMatchParams=null,name=null,proxySessionId=ps-1,status=null,updatedTimestamp=null,voiceConnectorId=null))", response.toString())
        assertNotEquals(response, response.copy { proxySession { proxySessionId = "ps-2" } })

        val call = CreateSipMediaApplicationCallResponse { sipMediaApplicationCall { transactionId = "tx-1" } }
        assertEquals(CreateSipMediaApplicationCallResponse { sipMediaApplicationCall = SipMediaApplicationCall { transactionId = "tx-1" } }, call)
        assertEquals("CreateSipMediaApplicationCallResponse(sipMediaApplicationCall=SipMediaApplicationCall(transactionId=tx-1))", call.toString())

        val settings = UpdateGlobalSettingsRequest { voiceConnector { cdrBucket = "bucket-1" } }
        // The nested block inside copy changes only the copy; settings still reads bucket-1
        // afterwards.
        val changed = settings.copy { voiceConnector { cdrBucket = "bucket-2" } }
        assertEquals(UpdateGlobalSettingsRequest { voiceConnector = VoiceConnectorSettings { cdrBucket = "bucket-1" } }, settings)
        assertEquals("UpdateGlobalSettingsRequest(voiceConnector=VoiceConnectorSettings(cdrBucket=bucket-2))", changed.toString())
        assertEquals("bucket-1", settings.voiceConnector?.cdrBucket)
        assertEquals(settings.hashCode(), settings.copy { }.hashCode())
    }

    @Test
    fun enumWireValues() {
        assertSame(PhoneNumberOrderStatus.Foc, PhoneNumberOrderStatus.fromValue("FOC"))
        assertSame(NotificationTarget.Sns, NotificationTarget.fromValue(NotificationTarget.Sns.value))
        assertEquals("SNS", NotificationTarget.Sns.value)
        assertSame(ContactCenterSystemType.AvayaAuraContactCenter, ContactCenterSystemType.fromValue("AVAYA_AURA_CONTACT_CENTER"))
        // An unrecognized string becomes SdkUnknown carrying the raw text, so value returns the
        // input, and two SdkUnknowns with equal text compare equal.
        val unknown = PhoneNumberOrderStatus.fromValue("Archived")
        assertEquals(PhoneNumberOrderStatus.SdkUnknown("Archived"), unknown)
        assertEquals("Archived", unknown.value)
        assertEquals(ErrorCode.SdkUnknown("Teapot"), ErrorCode.fromValue("Teapot"))
    }
}
