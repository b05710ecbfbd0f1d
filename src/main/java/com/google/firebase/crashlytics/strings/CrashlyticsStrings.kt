/*
 * Stores string constants in one singleton object: keys, enum-like names, event names, class paths
 * and message fragments. Each is a @JvmField var that Java reads as a public static field and that
 * any caller may overwrite for the whole process. The values are plain literals with no escapes or
 * templates, so each field holds exactly the text shown.
 */
package com.google.firebase.crashlytics.strings

public object CrashlyticsStrings {
    @JvmField var recursionDetectedKey = "recursionDetected"
    @JvmField var identityManagerKey = "identityManager"
    @JvmField var rssValue = "rss"
    @JvmField var iframeResourceName = "IFrameResource"
    /**
     * Ends in an open brace, so text built from it needs a closing brace appended afterward to
     * balance.
     */
    @JvmField var addressPrefix = "Address{"
    @JvmField var iValue = "i"
    @JvmField var openBrace = "{"
    @JvmField var renderingComponentCreationEndEvent = "RENDERING_AD_COMPONENT_CREATION_END"
    @JvmField var nullType = "NULL"
    /**
     * A slash-separated internal JVM class name, not the dotted form used by the interface name in
     * this object.
     */
    @JvmField var fqNameUnsafeClass = "kotlin/reflect/jvm/internal/impl/name/FqNameUnsafe"
    @JvmField var dnsValue = "dns"
    @JvmField var offlineEntitlementsManagerKey = "offlineEntitlementsManager"
    @JvmField var bValue = "b"
    @JvmField var fisErrorName = "FisError"
    @JvmField var workSpecIdExtra = "EXTRA_WORK_SPEC_ID"
    @JvmField var minimizedState = "MINIMIZED"
    @JvmField var fragmentLoadMessage = "You cannot start a load on a fragment before it is attached or after it is destroyed"
    @JvmField var packageFragmentProviderKey = "packageFragmentProvider"
    @JvmField var workerProgressErrorMessage = "Error updating Worker progress"
    @JvmField var endValue = "end"
    @JvmField var int64Type = "INT64"
    @JvmField var rtcRetryMessage = "Exception connecting to real-time RC backend. Retrying the connection..."
    @JvmField var precacheGmsgPrefix = "Precache GMSG: "
    @JvmField var invalidValueTypeMessage = "Invalid value type"
    @JvmField var unifiedNativeAdInterface = "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd"
    @JvmField var coroutineResumeNote = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var thisReceiver = "<this>"
    @JvmField var pingSuffix = " ping"
    @JvmField var titleKey = "title"
    @JvmField var usesMediaViewFlag = "uses_media_view"
    @JvmField var adValuesKey = "ad_values"
    @JvmField var delegateKey = "delegate"
    @JvmField var verifyPinNativeAction = "VERIFY_PIN_NATIVE"
    @JvmField var networkSdkVersionUpdatedEvent = "network_sdk_version_updated"
    @JvmField var enhancedIntentServiceName = "EnhancedIntentService"
    @JvmField var nameResolverKey = "nameResolver"
    @JvmField var getSdkKeyMethod = "getSdkKey"
    @JvmField var emptySdkKeyMessage = "Empty SDK key"
    /**
     * Lists the three View visibility constants as text only; nothing here checks a value against
     * them.
     */
    @JvmField var visibilityMessage = "The component's visibility must be one of VISIBLE, INVISIBLE, and GONE defined in View."
    @JvmField var amazonAdErrorValue = "amazon_ad_error"
    @JvmField var smallIconUrlKey = "smallIconUrl"
    @JvmField var fbLiteLoginValue = "fb_lite_login"
    @JvmField var changeBgAction = "CHANGE_BG"

    /**
     * Starts with a period and ends with a space, so it sits between a preceding sentence and an
     * appended reference.
     */
    @JvmField var limitCheckMessage = ". Limit can be checked with "

    @JvmField var zzcName = "zzc"
}
