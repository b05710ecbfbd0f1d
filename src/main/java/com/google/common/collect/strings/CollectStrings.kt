/*
 * Collects string constants as public mutable static fields on one object: action names, status
 * values, SQL fragments, error messages and flags. Each @JvmField var compiles to a static field,
 * so Java code reads and assigns it directly, and a write is seen by every later reader.
 */
package com.google.common.collect.strings

object CollectStrings {

    @JvmField var showRewardedAdAction = "show_rewarded_ad"

    @JvmField var unknownValue = "UNKNOWN"

    @JvmField var blockingAdLoadFailedMessage = ": blocking ad load failed callback for "

    @JvmField var infoPrefix = "I:"

    /**
     * Ends at the equals sign with no value or WHERE clause, so the text only becomes a complete
     * statement once a value is appended after it.
     */
    @JvmField var updateLogEventStateSql = "UPDATE global_log_event_state SET last_metrics_upload_ms="

    @JvmField var conflictValue = "conflict"

    @JvmField var outXyzLengthMessage = "outXyz must have a length of 3."

    @JvmField var invalidCiphertextMessage = "invalid ciphertext"

    @JvmField var userIdKey = "user_id"

    @JvmField var sysSuffix = "_sys"

    @JvmField var binariesDir = "binaries"

    @JvmField var castToAnyMessage = "null cannot be cast to non-null type kotlin.Any"

    @JvmField var oneValue = "1"

    @JvmField var liteSdkRetrieverVersionFlag = "gads:lite_sdk_retriever:version_number:enable"

    @JvmField var autoStartedType = "AUTO_STARTED"

    @JvmField var underscore = "_"

    @JvmField var emptyString = ""

    @JvmField var backgroundValue = "Background"

    @JvmField var zzdName = "zzd"

    @JvmField var pidSuffix = " pid"

    @JvmField var noKeySpecifiedMessage = "No key specified"

    @JvmField var startLoadingAdMessage = "Failed to start loading ad for "

    /**
     * Same text as the coroutine messages in the client and crash constant objects; as separate
     * fields, they can diverge if one is reassigned.
     */
    @JvmField var coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var styleAttribute = "android:style"

    @JvmField var subtypeKey = "subtype"

    @JvmField var blankString = ""

    @JvmField var noDebugInfoMessage = "No debug information"

    @JvmField var postfixKey = "postfix"

    @JvmField var sha384Algorithm = "SHA384"

    @JvmField var annotatedStringKey = "annotatedString"

    @JvmField var keyInfoKey = "keyInfo"

    @JvmField var currentTimeParseError = "Could not parse currentTime parameter from timeupdate video GMSG: "

    @JvmField var zzbeName = "zzbe"

    @JvmField var sfixed32Type = "SFIXED32"

    @JvmField var sourceName = "source"

    @JvmField var clientErrorStatus = "CLIENT_ERROR"

    /**
     * Begins with a closing single quote, so it ends a quoted value opened by earlier text, then
     * introduces the mCurve label.
     */
    @JvmField var curveSuffix = "', mCurve="

    @JvmField var ciphertextPrefixMismatchMessage = "Invalid ciphertext (output prefix mismatch)"

    @JvmField var originKey = "origin"

    @JvmField var noneType = "NONE"

    @JvmField var unregisterCallbackErrorMessage = "Received exception while unregistering network callback"

    @JvmField var unknownHmacAlgorithmMessage = "unknown Hmac algorithm: "
}
