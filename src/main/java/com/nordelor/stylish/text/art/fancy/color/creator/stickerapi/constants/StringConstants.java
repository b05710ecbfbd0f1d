/*
 * Holds shared string literals as public static fields of one class, read by name from other code;
 * the class has no methods. The fields are static but not final, so an assignment from any caller
 * changes the value every later reader sees. Because they are not compile-time constants, callers
 * read the current value at run time instead of having it inlined.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.stickerapi.constants;

public class StringConstants {
    public static String tokenTypePrefixes = "token_type_prefixes_arj";
    public static String price = "price";
    public static String serverDefinedCldTtlFlag = "gads:use_server_defined_cld_ttl:enabled";
    /**
     * Exactly two space characters, easily mistaken for one when edited.
     */
    public static String doubleSpace = "  ";
    public static String emptyString = "";
    public static String preProcessType = "PRE_PROCESS";
    public static String lgmX401lModel = "LGM-X401L";
    public static String emptyValue = "";
    /**
     * This is the literal text of a Java expression; nothing in this class evaluates it.
     */
    public static String bigIntegerExpression = "BigInteger(length * 5, r).toString(32)";
    public static String aesGcmSivKeyTypeUrl = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    public static String thirdPartySdkErrorPlaceholder = "{THIRD_PARTY_SDK_ERROR_CODE}";
    public static String classifier = "classifier";
    /**
     * The leading space and trailing colon-space let a caller append the mismatched class names
     * directly after it.
     */
    public static String classMismatchMessage = " #009 Class mismatch: ";
    public static String source = "source";
    public static String valueParameter = "value-parameter";
    public static String firebaseNotificationDelegationFlag = "firebase_messaging_notification_delegation_enabled";
    public static String checkout = "checkout";
    /**
     * JVM method descriptor text for a toUpperCase that takes a Locale and returns a String.
     */
    public static String toUpperCaseDescriptor = "toUpperCase(Ljava/util/Locale;)Ljava/lang/String;";
    public static String vastXml = "vast_xml";
    public static String openBracket = "[";
    public static String left = "LEFT";
    public static String thisPlaceholder = "<this>";
    public static String playServicesInvalidMessage = "Google Play services is invalid. Cannot recover.";
    public static String icon = "Icon";
    public static String unfinishedWorkMessage = "Found unfinished work, scheduling it.";
    /**
     * The trailing " = " expects the offending value to be concatenated after it.
     */
    public static String unknownEndiannessMessage = "Unknown endianness = ";
    public static String bearerScheme = "Bearer";
    public static String nullString = "null";
    public static String adReviewCreativeIdGenerated = "adReviewCreativeIdGenerated";
    public static String utf16BeCharset = "UTF-16BE";
    public static String dnsResolutionMessage = "Attempting DNS resolution of ";
    public static String cachingSignalsSourceFlag = "gads:caching_signals_source_refactor:enabled";
    public static String unknownTypeMessage = "Unknown type = ";
    public static String cachingMessage = "Caching ";
    public static String c1Key = "c1";
    public static String context = "context";
    /**
     * Starts with a newline and leaves a blank line before the store link, so it reads as separate
     * paragraphs when appended to other text.
     */
    public static String shareMessage = "\nGo with TextArt to Create Logo \n\nhttps://play.google.com/store/apps/details?id=com.nordelor.stylish.text.art.fancy.color.creator";
    /**
     * Begins with an underscore so it can be appended to a base key name.
     */
    public static String locKeySuffix = "_loc_key";
    public static String inAppMessageTypesError = "Tried to show in-app messages without specifying any types. Please add what types of in-app message you want to display.";
    public static String thereArePrefix = "There are ";
    public static String userDisabledError = "USER_DISABLED";
    public static String startDragNotEnabledMessage = "Start drag has been called but dragging is not enabled";
    public static String clKey = "cl";
    public static String slash = "/";
}
