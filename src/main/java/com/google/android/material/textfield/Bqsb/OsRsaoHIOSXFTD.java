/*
 * Stores string constants in public static non-final fields, read by class name without creating
 * an instance. The values include lookup keys, EXIF tag names, a hex color, log and error
 * messages, message fragments meant for concatenation and a full SQL table definition. Because no
 * field is final, a write from anywhere replaces the value for every later reader, and the class
 * itself adds no checks or ordering.
 */
package com.google.android.material.textfield.Bqsb;

public class OsRsaoHIOSXFTD {
    public static String AWk = "CategoryName";
    /**
     * Starts with a space and ends with "->", so a size value can be appended directly after it.
     */
    public static String AdKkjbZGyhlPKqt = " onTouchDown2: 47mUndo.size->";
    public static String BcFjfRGXwV = "FullMyPhotoActivity";
    public static String GjaDwogeTtTwJkK = "i";
    public static String GzClvSUqrLOe = ". Please update Kotlin";
    /**
     * Six-digit hex in #RRGGBB form, which parses as a fully opaque color.
     */
    public static String HcyzBTwdJ = "#16598c";
    public static String HjKMP = "photoUrl";
    public static String IiHUZKbplj = "billing";
    public static String JZtnyPTjLH = "Unable to call setMediaContent on delegate";
    public static String JbitYzpBz = "IS_NOT_DEFAULT.get(getterFlags)";
    public static String JfdZZ = "OffsetTimeDigitized";
    public static String KUBRetTEOoNnp = "vs";
    public static String LyOffaoJEIGrP = "message_type";
    public static String MAWCnTeViCpzXIr = "connectivity";
    public static String MRCXelgzjYbhL = "}";
    public static String MWgZxUS = "GoogleCertificatesRslt";
    public static String MjwDSjdAANBIh = "Thrash Metal";
    public static String OWS = "Bump nesting of ";
    public static String PTCq = ", mCurrentPosition=";
    public static String PopVIgr = "periodSec";
    public static String RnvVqewPlbZprwu = "right";
    public static String RrUUCuUxsJkJ = "TLS_RSA_WITH_NULL_SHA256";
    public static String VJEFOfxPMWyC = "Unresolved error while connecting client. Stopping auto-manage.";
    public static String WTuWhidDgwUv = "ByteStreams.nullOutputStream()";
    public static String WihRQobYilgCf = "playerFailed";
    public static String Wns = "it.lifecycleOwner.lifecycle";
    public static String XBroV = "suggest_intent_action";
    public static String XSsmaWZEUlmJS = "backend";
    public static String YUTntqpgYbrZgvL = "sink";
    public static String cdQ = "Consent generated from Tcf";
    public static String eFh = "audio/vnd.dts";
    public static String hJk = "ExposureTime";
    public static String hQjtd = "AES key size mismatch";
    public static String iyZmn = "GmsCore_OpenSSL";
    public static String kLHCJzC = ", remainingTimestampDeltaChanges ";
    /**
     * Creates the apps table only when it is absent, so running it again does nothing; app_id is
     * the primary key, which allows one row per app, and last_bundle_index and
     * last_bundle_end_timestamp are NOT NULL, so every insert must supply both.
     */
    public static String mkRD = "CREATE TABLE IF NOT EXISTS apps ( app_id TEXT NOT NULL, app_instance_id TEXT, gmp_app_id TEXT, resettable_device_id_hash TEXT, last_bundle_index INTEGER NOT NULL, last_bundle_end_timestamp INTEGER NOT NULL, PRIMARY KEY (app_id)) ;";
    public static String nUEu = "gads:track_view_next_runloop:enabled";
    public static String ngV = "endpoint";
    public static String nzxOjpsdlhNOhvF = "subscriptionOfferDetails";
    public static String pAAeSphQg = "Operation is not supported for read-only collection";
    public static String sTryA = "serviceConfig";
    public static String sZbqevxItiaIPHs = "IP";
    public static String tikxxSGO = "EVERYONE";
    /**
     * Lower-case header name; HTTP header names compare case-insensitively, so it matches a
     * "User-Agent" header.
     */
    public static String voYDCWfFkKU = "user-agent";
}
