package aws.sdk.kotlin.services.iam.model

/**
 * The status of a key, certificate or credential.
 */
public sealed class StatusType {
    /**
     * The wire string; fromValue(x.value) gives back x for every known object.
     */
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; an unknown string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): StatusType = when (value) {
            "Active" -> Active
            "Inactive" -> Inactive
            "Expired" -> Expired
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same cached list on every call; it is built on the first call.
         */
        public fun values(): List<StatusType> = values

        /**
         * The known values in alphabetical order, never SdkUnknown.
         */
        private val values: List<StatusType> by lazy {
            listOf(
                Active,
                Expired,
                Inactive,
            )
        }
    }

    /**
     * Known values are singletons, so == and === agree for them.
     */
    public object Active : StatusType() {
        override val value: kotlin.String
            get() = "Active"

        override fun toString(): kotlin.String = "Active"
    }

    public object Expired : StatusType() {
        override val value: kotlin.String
            get() = "Expired"

        override fun toString(): kotlin.String = "Expired"
    }

    public object Inactive : StatusType() {
        override val value: kotlin.String
            get() = "Inactive"

        override fun toString(): kotlin.String = "Inactive"
    }

    /**
     * Holds a value that this version does not know; two with the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : StatusType() {
        /**
         * SdkUnknown("Active") is not equal to Active; only fromValue maps a known string to its
         * object.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
