/*
 * Groups unrelated string constants (action names, keys, parameter labels, error texts and type
 * names) as public mutable static fields on one singleton, which Java reads as plain static
 * fields. Several values here also appear word for word in sibling constant objects. Each field is
 * still a separate variable, so reassigning one leaves the others unchanged.
 */
package com.google.android.gms.ads.internal.client.strings

object ClientStrings {
    @JvmField var ogActionPublishAction = "com.facebook.platform.action.request.OGACTIONPUBLISH_DIALOG"
    @JvmField var contextKey = "context"
    @JvmField var tinkPrefix = "TINK"
    @JvmField var zzvName = "zzV"
    @JvmField var fileDescriptorNullMessage = "FileDescriptor is null for: "
    @JvmField var dispatcherKey = "dispatcher"
    @JvmField var descriptionColumn = "DESCRIPTION"
    @JvmField var entrySetSerializedFormMessage = "Use EntrySetSerializedForm"
    @JvmField var amazonAdResponseKey = "amazon_ad_response"
    @JvmField var colonSpace = ": "
    @JvmField var classDescriptorParam = "classDescriptor"
    @JvmField var pgValue = "PG"
    @JvmField var viewCartEvent = "view_cart"
    @JvmField var applovinTabletLabTag = "iabtechlab-Applovin"
    @JvmField var setterValueParamsKey = "setter.valueParameters"
    /**
     * Delimited by percent signs at both ends as a token, unlike inlineEncodeMessage, which uses
     * the %s placeholder form.
     */
    @JvmField var injectionIdPlaceholder = "%INJECTION_ID%"
    @JvmField var parametersLabel = ", parameters: "
    @JvmField var eventCodeKey = "eventCode"
    @JvmField var externalContentUri = "EXTERNAL_CONTENT_URI"
    @JvmField var setPrivacyApiConsentMethod = "setPrivacyPreservingApiConsent"
    @JvmField var inliningHint = "This function has a reified type parameter and thus can only be inlined at compilation time, not called directly."
    /**
     * Matches the name Kotlin gives the implicit parameter of a property setter; the angle
     * brackets keep it from clashing with any legal identifier.
     */
    @JvmField var setterParamName = "<set-?>"
    @JvmField var kindFilterParam = "kindFilter"
    @JvmField var errorValue = "ERROR"
    @JvmField var triggerEventNameKey = "trigger_event_name"
    @JvmField var closeBrace = "}"
    @JvmField var bearerToken = "Bearer"
    @JvmField var longValueKey = "long_value"
    @JvmField var getUnknownType = "GET_UNKNOWN"
    @JvmField var sourceKey = "source"
    @JvmField var bindMethod = "bind"
    @JvmField var thisParam = "<this>"
    @JvmField var noActiveActivityMessage = "Not logging ad exposure. No active activity"
    @JvmField var systemUserAgentCollectionKey = "system_user_agent_collection_enabled"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var inputMethodManagerCastError = "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
    @JvmField var accessTokenAppIdPairKey = "accessTokenAppIdPair"
    @JvmField var inlineEncodeMessage = "%s cannot be encoded inline"
    @JvmField var singletonMapExpression = "singletonMap(...)"
    /**
     * A type URL: a host prefix, then a slash, then a fully qualified message type name.
     */
    @JvmField var aesGcmKeyType = "type.googleapis.com/google.crypto.tink.AesGcmKey"
    @JvmField var loadAdAction = "load_ad"
    @JvmField var revokingAccessMessage = "Revoking access"
    @JvmField var enumType = "ENUM"
    @JvmField var nzValue = "NZ"
    @JvmField var q5Value = "Q5"
}
