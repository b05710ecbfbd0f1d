/*
 * Holds string constants in one shared singleton: keys, identifiers, class names, message
 * fragments and format patterns. Each one is a @JvmField var, so Java callers read it directly as
 * a public static field with no getter. Any assignment replaces the value for every later reader
 * in the process, and nothing here guards against such writes.
 */
package com.facebook.ads.internal.bridge.gms.constants

object AdBridgeStrings {
    /**
     * The value opens with a literal double quote, escaped here, then a space-padded phrase, so it
     * reads as the tail of a quoted name followed by the start of a thread label.
     */
    @JvmField var threadSuffix = "\" from thread "
    @JvmField var noNameProvided = "<no name provided>"
    @JvmField var adIdLabel = "Ad ID"
    @JvmField var unknownValue = "unknown"
    @JvmField var triggerParamsPrefix = "triggerParams_"
    @JvmField var pactConPrefix = "pact_con"
    /**
     * Contains one %s placeholder, so it is a format pattern that yields the full message only
     * once a character is formatted into it.
     */
    @JvmField var nonAsciiMessage = "Non-ASCII character: %s"
    @JvmField var xmlExtension = ".xml"
    @JvmField var adClickListenerInterface = "com.google.android.gms.ads.internal.client.IAdClickListener"
    @JvmField var renderingLoadHtmlEndEvent = "rendering-webview-load-html-end"
    /**
     * Starts with a closing parenthesis and a separator, so it completes text that opened a
     * parenthesis elsewhere; the x groups spell the 8-4-4-4-12 layout of a UUID string.
     */
    @JvmField var uuidFormatMessage = ") - please make sure it is in the format of xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx"
    @JvmField var alValue = "al"
    @JvmField var userDataValue = "user-data"
    @JvmField var sendMessageError = "Client sendMessage() failed with Error"
    @JvmField var bgPathKey = "bgPath"
    @JvmField var missingVideoEndUrlMessage = ". Missing video end tracking URL."
    @JvmField var parentKey = "parent"
    @JvmField var visibilityKey = "visibility"
    @JvmField var chromeOsSuccessUrl = "fbconnect://chrome_os_success"
    @JvmField var manufacturerLabel = ", manufacturer="
    @JvmField var isTransparentKey = "is_transparent"
    /**
     * The backslash stops Kotlin string templating, so the stored value is the literal text
     * $receiver rather than the value of a variable.
     */
    @JvmField var receiverParam = "\$receiver"
    @JvmField var lightYellowColor = "lightyellow"
    @JvmField var adsIdKey = "adsid"
    @JvmField var rewardedAdInterface = "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd"
    @JvmField var arrayCastMessage = "null cannot be cast to non-null type kotlin.Array<T of kotlin.reflect.jvm.internal.calls.CallerImpl.Companion.dropFirst>"
    @JvmField var marketingClassName = "com.facebook.marketing.Marketing"
    @JvmField var inflaterNullMessage = "inflater is null"
    @JvmField var callMethod = "call"
    @JvmField var separatorSemicolon = "; "
    @JvmField var setInspectorServerDataMethod = "setInspectorServerData"
    @JvmField var typeAttributeTranslatorsKey = "typeAttributeTranslators"
    @JvmField var pngFormat = "PNG"
    @JvmField var loadingRegularPrefix = "Loading regular "
    /**
     * Written in the slash-separated internal JVM form, with the escaped $ marking a nested class,
     * unlike the dotted source-form names elsewhere in this object.
     */
    @JvmField var throwableWrapperClass = "kotlin/reflect/jvm/internal/impl/utils/WrappedValues\$ThrowableWrapper"
    @JvmField var idPrefix = "id="
    @JvmField var descriptorMessageInfoFactoryClass = "androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory"
    @JvmField var dailyPublicEventsCountKey = "daily_public_events_count"
    @JvmField var aesEaxKeyParseError = "Parsing AesEaxcKey failed"
    @JvmField var booleanType = "BOOLEAN"
    @JvmField var equalsMethod = "equals"
    @JvmField var previewKey = "preview"
    @JvmField var x86Abi = "x86"
    @JvmField var getAnnotationsMethod = "getAnnotations"
    @JvmField var msaGctToFlag = "gads:msa:gct:to"
    @JvmField var tb3850fModel = "TB3-850F"
    @JvmField var aznValue = "AZN"
    @JvmField var invalidTimeoutUnitMessage = "Invalid timeout unit: %s"
    @JvmField var paleGreenColor = "#c5fce8"
    @JvmField var oneValue = "1"
    @JvmField var slash = "/"
    @JvmField var paramsKey = "params"
    @JvmField var umpConfigureFormMethod = "UMP_configureFormWithAppAssets"
    @JvmField var nullInstallUuidMessage = "Null installUuid"
    @JvmField var trackerInitializedTwiceMessage = "Invalidation tracker is initialized twice :/."
    @JvmField var forStringLabel = " for string ["
    @JvmField var jsonFormat = "json"
    @JvmField var activityKey = "activity"
}
