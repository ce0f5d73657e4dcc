package com.huawei.hmsauto.intelligence.utils;

/**
 * This utility class contains the anonymize util functions.
 */
public class AnonymizeUtils {
    /**
     * Instantiates a new Anonymize utils.
     */
    public AnonymizeUtils() {
        // Instantiation always throws here; use the static methods through the class name.
        throw new RuntimeException("stub");
    }

    /**
     * brief description Quick anonymization method
     *
     * @param str Text to be processed.
     * @return return {String} The processed safe text is returned.
     */
    public static String defaultAnonymize(String str) {
        // Always throws, so callers get no anonymized text back and must not rely on a returned
        // value.
        throw new RuntimeException("stub");
    }

    /**
     * brief description Anonymize the telephone number.
     *
     * @param str Text to be processed.
     * @return return {String} The processed safe text is returned.
     */
    public static String anonymize4PhoneNumber(String str) {
        // Always throws, whatever the input, including null or empty.
        throw new RuntimeException("stub");
    }

    /**
     * brief description Anonymize the name.
     *
     * @param str Text to be processed.
     * @return return {String} The processed safe text is returned.
     */
    public static String anonymize4Name(String str) {
        // Always throws, whatever the input, including null or empty.
        throw new RuntimeException("stub");
    }

    /**
     * brief description Anonymize all the numbers in the text.
     *
     * @param str Text to be processed.
     * @return return {String} The processed safe text is returned.
     */
    public static String defaultAnonymize4Number(String str) {
        // Always throws, whatever the input, including null or empty.
        throw new RuntimeException("stub");
    }
}
