/*
 * Groups string values as fields of a singleton object; @JvmField exposes each one to Java as a
 * static field. Because every field is a var, any code can reassign it, and readers see whatever
 * was last written. Some fields hold message prefixes, format templates, a SQL query or
 * source-code text rather than finished output.
 */
package com.revenuecat.purchases.common.offerings.constants

object StringConstants {
    @JvmField var throwablePath = "/Throwable"
    @JvmField var lockPremiumImageLookup = "itemView.findViewById(R.id.imgLockPremium)"

    @JvmField var packageNameKey = "packageName"
    @JvmField var locationKey = "location"
    @JvmField var targetVersionKey = "targetVersion"
    @JvmField var videoHeightKey = "videoHeight"
    @JvmField var onNativeAdLoadedCallback = "onNativeAdLoaded"

    /**
     * The single ? placeholder needs exactly one bound argument when the query runs.
     */
    @JvmField var audienceFilterCountQuery = "select count(1) from audience_filter_values where app_id=?"

    @JvmField var sessionTrackerName ="SessionTracker"

    @JvmField var measurementTestBooleanFlag = "measurement.test.boolean_flag"

    /**
     * Ends with a colon and a space so the offending value can be appended directly; the other
     * message prefixes below that end in a space work the same way.
     */
    @JvmField var invalidPeriodicReportIntervalMessage = "Video gmsg invalid numeric parameter 'periodicReportIntervalMs': "

    /**
     * Expects a string and then an integer: host "h" and port 443 give "CONNECT h:443 HTTP/1.1",
     * and a non-integer for %d makes String.format throw.
     */
    @JvmField var connectRequestFormat = "CONNECT %s:%d HTTP/1.1"

    @JvmField var singleCharTag = "c"

    @JvmField var shortCodeValue = "qq5"

    @JvmField var appProviderPackage ="com.example.demoapp.files"

    @JvmField var pathKey = "path"

    @JvmField var emptyString = ""

    @JvmField var appVersionKey = "app_version"

    @JvmField var errorTypeScope = "ERROR_TYPE_SCOPE"

    @JvmField var toCancellationExceptionSuperCallError ="Super calls with default arguments not supported in this target, function: toCancellationException"

    @JvmField var pngFormat = "PNG"

    @JvmField var readOnlyCollectionError ="Operation is not supported for read-only collection"

    @JvmField var unsupportedValue = "UNSUPPORTED"

    @JvmField var weekValue ="week"

    /**
     * Holds Kotlin source text as plain data; nothing here evaluates it.
     */
    @JvmField var formatLocaleExpression ="java.lang.String.format(locale, format, *args)"
    @JvmField var supportSqliteName = "SupportSQLite"

    @JvmField var blankString = ""

    @JvmField var p212Tag = "p212"

    @JvmField var formatThisExpression ="format(this, *args)"
    @JvmField var dmValue = "DM"

    /**
     * The backslash escapes the dollar sign so Kotlin does not read it as a string template.
     */
    @JvmField var  receiverParamName ="\$receiver"
    @JvmField var maxRewardedAdName = "MaxRewardedAd"
    @JvmField var enqueueWorkRequestError = "enqueue needs at least one WorkRequest."

    @JvmField var savingFragmentStateMessage ="Saving view state for fragment "

    @JvmField var fragmentManagerPrefix ="FragmentManager{"

    @JvmField var threedPatternName ="ThreedPatturn"
    /**
     * Contains an embedded newline, so it prints as two lines.
     */
    @JvmField var deprecatedWrapHeightMessage ="layout_constraintHeight_default=\"wrap\" is deprecated.\nUse layout_height=\"WRAP_CONTENT\" and layout_constrainedHeight=\"true\" instead."

    /**
     * Has a space on each side so it can sit between two appended values.
     */
    @JvmField var notParentOfMessage=" is not a parent of "

    @JvmField var exampleUrl ="http://www.example.com"

    @JvmField var constructorParametersKey = "constructor.parameters"

    @JvmField var nullPublisherError ="The mapper returned a null Publisher"

    /**
     * Starts with a newline and holds one %s, so formatting needs exactly one argument.
     */
    @JvmField var componentTableFormat = "\n Id \t Class Name\t %s\t State\t Unique Name\t Tags\t"

    @JvmField var realtimeValue = "realtime"

    @JvmField var recyclerFontStyleBinding = "binding.editMain.recyclerFontStyle"

    @JvmField var malformedH263Message = "Ignoring malformed H263 codec string: "

    @JvmField var typeParameterLabel ="type parameter"

    @JvmField var unknownValue = "unknown"

    @JvmField var incorrectTypeMessage = "Incorrect type: "

    @JvmField var customDataSeparator=", customData="

    @JvmField var customClickGestureError = "Error occurred while grabbing custom click gesture signals."

    @JvmField var badCueHeaderMessage ="Skipping cue with bad header: "

    @JvmField var googlePlayServicesPackage = "com.google.android.gms"

    @JvmField var shortInternalName = "zzf"

    @JvmField var loadedState ="loaded"

    @JvmField var nonNullAnnotationName="io.reactivex.annotations.NonNull"

    @JvmField var imageViewCastError= "null cannot be cast to non-null type android.widget.ImageView"

    @JvmField var carouselAppInstallFormat ="CAROUSEL_IMG_SQUARE_APP_INSTALL"

    @JvmField var unmuteScript="javascript:al_unmute();"

    @JvmField var fqNameKey="fqName"

    @JvmField var spaceString=" "

    @JvmField var gdprAppliesKey = "GDPR_APPLIES"








}
