package aws.sdk.kotlin.services.iam.model

/**
 * Whether a SAML provider requires encrypted assertions or only allows them.
 */
public sealed class AssertionEncryptionModeType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; an unknown string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): AssertionEncryptionModeType = when (value) {
            "Allowed" -> Allowed
            "Required" -> Required
            else -> SdkUnknown(value)
        }

        /**
         * Returns the cached list of known values, in alphabetical order and never including
         * SdkUnknown.
         */
        public fun values(): kotlin.collections.List<AssertionEncryptionModeType> = values

        /**
         * The known values in alphabetical order, never SdkUnknown.
         */
        private val values: kotlin.collections.List<AssertionEncryptionModeType> by lazy {
            // The list is built once, on first use, by lazy.
            listOf(
                Allowed,
                Required,
            )
        }
    }

    public object Allowed : AssertionEncryptionModeType() {
        override val value: kotlin.String
            get() = "Allowed"

        /**
         * toString gives the plain name here. Only SdkUnknown wraps its string.
         */
        override fun toString(): kotlin.String = "Allowed"
    }

    public object Required : AssertionEncryptionModeType() {
        override val value: kotlin.String
            get() = "Required"

        override fun toString(): kotlin.String = "Required"
    }

    /**
     * A value that this version does not know; value returns the string as received.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AssertionEncryptionModeType() {
        /**
         * Being a data class, two SdkUnknown values with the same string are equal. The known
         * values are single objects and compare by identity. For example, fromValue("allowed")
         * gives SdkUnknown("allowed"), not Allowed.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
