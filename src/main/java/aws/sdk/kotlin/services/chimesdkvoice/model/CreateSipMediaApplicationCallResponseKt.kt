@file:JvmName("CreateSipMediaApplicationCallResponseKt")

package aws.sdk.kotlin.services.chimesdkvoice.model

/**
 * Exposes the companion through a published internal name that the builder's DSL function above
 * calls to build the nested call.
 */
@PublishedApi
internal val awsSdkKotlinServicesChimesdkvoiceModelSipMediaApplicationCallDslBuilderRef: aws.sdk.kotlin.services.chimesdkvoice.model.SipMediaApplicationCall.Companion = aws.sdk.kotlin.services.chimesdkvoice.model.SipMediaApplicationCall.Companion
