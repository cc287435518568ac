package aws.sdk.kotlin.services.iam.model

/**
 * The kind of a policy: inline or managed.
 */
public sealed class PolicyType {
    /**
     * The wire string, in upper case; toString gives the object name instead, so Inline sends
     * "INLINE" and prints "Inline".
     */
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; an unknown string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PolicyType = when (value) {
            "INLINE" -> Inline
            "MANAGED" -> Managed
            else -> SdkUnknown(value)
        }

        public fun values(): List<PolicyType> = values

        /**
         * The known values in alphabetical order, never SdkUnknown.
         */
        private val values: List<PolicyType> by lazy {
            // Runs once, on the first values() call. Kotlin's default lazy is synchronized, so all
            // threads share one list.
            listOf(
                Inline,
                Managed,
            )
        }
    }

    public object Inline : PolicyType() {
        override val value: kotlin.String
            get() = "INLINE"

        override fun toString(): kotlin.String = "Inline"
    }

    public object Managed : PolicyType() {
        override val value: kotlin.String
            get() = "MANAGED"

        override fun toString(): kotlin.String = "Managed"
    }

    /**
     * Holds a value that this version does not know; two with the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PolicyType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
