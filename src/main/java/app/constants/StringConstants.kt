/*
 * Holds unrelated string literals as shared static fields: log prefixes, message texts, format
 * patterns and lookup keys. Each is a @JvmField var, so Java code reads it as a plain static
 * field. Any caller may reassign a field at runtime, which changes the value seen by every later
 * reader. Nothing here groups or checks the values.
 */
package app.constants

/**
 * As a Kotlin object, all fields live on the single instance created on first access.
 */
object StringConstants {
    @JvmField var wordThat: String = "that"
    @JvmField var marshallerName: String = "marshaller"
    @JvmField var orangeColorHex: String = "#fe7742"
    @JvmField var elevationKey: String = "elevation"
    @JvmField var centerAlignment: String = "CENTER"
    @JvmField var slangExclaim: String = "WTF"
    /**
     * Starts with a comma and a space, so it reads correctly only after earlier text in a
     * concatenated message.
     */
    @JvmField var verificationSeparator: String = ", verification="
    @JvmField var midiExtension: String = ".midi"
    @JvmField var isItemSelectKey: String = "isItemSelect"
    @JvmField var diagnosticsFileHelperName: String = "diagnosticsFileHelper"
    /**
     * The leading escaped double quote closes a quoted value written just before this text.
     */
    @JvmField var toWebViewSuffix: String = "\" to WebView"
    @JvmField var rateDialogLogPrefix: String = "onCreate:Rate dialog1 -1->"
    @JvmField var adapterLeftAppMessage: String = "Adapter called onAdLeftApplication."
    @JvmField var closeDelayKey: String = "close_delay"
    @JvmField var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var scsCode: String = "scs"
    @JvmField var saizSampleCountPrefix: String = "Saiz sample count "
    @JvmField var originSchemeMessage: String = "origin scheme must be non-empty"
    @JvmField var bindingKey: String = "binding"
    @JvmField var eventsFlushedAction: String = "com.facebook.sdk.APP_EVENTS_NUM_EVENTS_FLUSHED"
    @JvmField var requestsKey: String = "requests"
    @JvmField var colorPickerKey: String = "colorPicker"
    @JvmField var modalityKey: String = "modality"
    @JvmField var permissionKey: String = "permission"
    @JvmField var limitedAdTrackingKey: String = "limited_ad_tracking"
    @JvmField var workManagerFailure: String = "Failed to instantiate WorkManager."
    @JvmField var hardwareKey: String = "hardware"
    @JvmField var toStringCallText: String = "sb.toString()"
    /**
     * Format pattern with one %s slot, for String.format with a single argument.
     */
    @JvmField var resolutionErrorFormat: String = "Error resolution candidate for call %s"
    @JvmField var proxyBypassReverseKey: String = "PROXY_OVERRIDE_REVERSE_BYPASS"
    @JvmField var openBracket: String = "["
    @JvmField var inKeyword: String = "in"
    @JvmField var dashSeparator: String = " - "
    @JvmField var base64CallText: String = "base64()"
    @JvmField var ctrlMlKey: String = "CTRL_ML"
    /**
     * Takes two %s arguments in order: the first fills the slot before "could not be", the second
     * the slot after it.
     */
    @JvmField var couldNotBeFormat: String = "%s could not be %s"
    @JvmField var suspendNoWaiterMessage: String = "SUSPEND_NO_WAITER"
    @JvmField var displayKey: String = "display"
    @JvmField var fireNativeAdPostbacksKey: String = "fire_native_ad_postbacks_from_webview"
    @JvmField var referrerKey: String = "referrer"
    @JvmField var equalsSign: String = "="
    @JvmField var annotationFilterKey: String = "annotationFilter"
    /**
     * Ends with an open bracket, so the range bounds go after it.
     */
    @JvmField var rangeMessageSuffix: String = " must be in range ["
    /**
     * Format pattern with one %s slot.
     */
    @JvmField var fetchProductsErrorFormat: String = "Error when fetching products %s"
    @JvmField var reactViewGroupClassName: String = "com.facebook.react.views.view.ReactViewGroup"
    @JvmField var autofitLayoutName: String = "AutofitLayout"
    @JvmField var bindServiceFailure: String = "Failed to bind to service"
    @JvmField var scrollInDirectionAction: String = "ACTION_SCROLL_IN_DIRECTION"
    /**
     * Leading comma and space, like the other separator fields, so it follows earlier text.
     */
    @JvmField var adUnitIdLabel: String = ", adUnitId: "
    @JvmField var storeSafelistFlag: String = "measurement.service.store_safelist"
    @JvmField var creativeIdKey: String = "creative_id"
    @JvmField var consentPlatformName: String = "Northwind Consent"
    @JvmField var snackbarParentMessage: String = "Transient bottom bar must have non-null parent"
    @JvmField var kindFilterKey: String = "kindFilter"
    @JvmField var albumArtistKey: String = "android.media.metadata.ALBUM_ARTIST"
    @JvmField var absoluteValue: String = "absolute"
    @JvmField var methodKey: String = "method"
    @JvmField var sourceSubfieldPrefix: String = "Source subfield "
    @JvmField var sessionsSettingsName: String = "Firebase.app[SessionsSettings::class.java]"
}
