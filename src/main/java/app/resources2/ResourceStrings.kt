/*
 * Holds unrelated string literals as mutable static fields: SQL fragments, log and error messages,
 * format patterns, keys and names. Each @JvmField var is read from Java as a plain static field.
 * Any caller can reassign it, which changes the value seen by every later reader.
 */
package app.resources2

object ResourceStrings {
    @JvmField var valueSeparator: String = ", value="
    @JvmField var timerName: String = "Timer"
    /**
     * The two ? placeholders bind in order: the app id first, then the property name.
     */
    @JvmField var appPropertyWhereClause: String = "app_id=? AND property_name=?"
    @JvmField var aliasTagA: String = "zzA"
    @JvmField var expiresDateKey: String = "expires_date"
    /**
     * Closes one bracketed log field and opens the next, so a value goes between the brackets.
     */
    @JvmField var pidLogFormat: String = "]  PID: ["
    @JvmField var trustManagerNullMessage: String = "x509TrustManager == null"
    /**
     * Matches the wording Kotlin uses for a failed non-null cast to a generic type parameter.
     */
    @JvmField var identityArraySetCastMessage: String = "null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet"
    @JvmField var aliasTagG: String = "zzg"
    @JvmField var sourceSerifFontName: String = "sourceserifpro_regular"
    @JvmField var topKey: String = "top"
    @JvmField var pinkColorHex: String = "#f86b6d"
    @JvmField var attributeKeyMessage: String = "Attribute key must not be null or empty"
    @JvmField var typeKey: String = "type"
    @JvmField var preparingViewsMessage: String = "Preparing views for interaction: "
    @JvmField var webViewCaptureFailure: String = "Fail to capture the web view"
    @JvmField var functionName: String = "Function"
    @JvmField var aliasTagV: String = "zzv"
    /**
     * SimpleDateFormat pattern: abbreviated weekday, day-month-two-digit year, 24-hour time and
     * time zone.
     */
    @JvmField var dateTimeFormat: String = "EEE dd-MMM-yy HH:mm:ss z"
    @JvmField var braviaModelName: String = "BRAVIA"
    @JvmField var progressBarKey: String = "progressBar"
    @JvmField var bhCode: String = "BH"
    @JvmField var unreachableStateMessage: String = "We should never reach this state"
    /**
     * \$ keeps the dollar sign literal, so the value is "$contract" and not a string template.
     */
    @JvmField var contractSuffix: String = "\$contract"
    @JvmField var audioObjectTypeMessage: String = "Detected audio object type: "
    @JvmField var stringProviderClassName: String = "com.google.android.gms.measurement.api.internal.IStringProvider"
    @JvmField var platformKey: String = "platform"
    @JvmField var duplicateCreatorMessage: String = "Different key creator for parameters class already inserted"
    @JvmField var contextReceiverIdsKey: String = "contextReceiverTypeIdList"
    @JvmField var reportingSourcePlatformKey: String = "gads:attr_reporting_source_registered_platform"
    @JvmField var iconUriErrorMessage: String = "Unable to get icon uri"
    /**
     * Message text for calling remove on an iterator without calling next first.
     */
    @JvmField var iteratorRemoveMessage: String = "no calls to next() since the last call to remove()"
    /**
     * Kotlin's text for a failed non-null cast to a Runnable.
     */
    @JvmField var runnableCastMessage: String = "null cannot be cast to non-null type java.lang.Runnable{ kotlinx.coroutines.RunnableKt.Runnable }"
    @JvmField var contextKey: String = "context"
    @JvmField var attributionCacheTtlKey: String = "measurement.sdk.attribution.cache.ttl"
    @JvmField var typeSuffix: String = " type"
    @JvmField var countdownStrokeSizeKey: String = "countdown_clock_stroke_size"
    @JvmField var locationKey: String = "Location"
    /**
     * Kotlin's text for a failed non-null cast to NativeAd.
     */
    @JvmField var nativeAdCastMessage: String = "null cannot be cast to non-null type com.google.android.gms.ads.nativead.NativeAd"
    @JvmField var endIndexMessage: String = "end index"
    @JvmField var shouldFailAdDisplayMessage: String = "setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled(shouldFailAdDisplayIfDontKeepActivitiesIsEnabled="
    /**
     * %d takes the bit length of the nonce that was received; the message states that 192 bits are
     * required.
     */
    @JvmField var xChaChaNonceMessage: String = "XChaCha20 uses 192-bit nonces, but got a %d-bit nonce"
    @JvmField var cKey: String = "c"
}
