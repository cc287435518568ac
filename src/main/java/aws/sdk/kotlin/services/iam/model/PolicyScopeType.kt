/*
 * Turns the listing scope strings into singleton objects and back: fromValue matches the exact
 * string, each object returns that string through value, and SdkUnknown keeps anything else.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * Which managed policies a listing covers: all, the service's own, or the account's own.
 */
public sealed class PolicyScopeType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; any other string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PolicyScopeType = when (value) {
            "All" -> All
            "AWS" -> Aws
            "Local" -> Local
            else -> SdkUnknown(value)
        }

        /**
         * Returns All, Aws and Local in that order, built once on first use; SdkUnknown values are
         * never in the list.
         */
        public fun values(): List<PolicyScopeType> = values

        private val values: List<PolicyScopeType> by lazy {
            listOf(
                All,
                Aws,
                Local,
            )
        }
    }

    public object All : PolicyScopeType() {
        override val value: kotlin.String
            get() = "All"

        override fun toString(): kotlin.String = "All"
    }

    /**
     * Here value and toString differ: value is "AWS" for the wire and toString is "Aws", so
     * fromValue(Aws.toString()) gives SdkUnknown("Aws"), not Aws.
     */
    public object Aws : PolicyScopeType() {
        override val value: kotlin.String
            get() = "AWS"

        override fun toString(): kotlin.String = "Aws"
    }

    public object Local : PolicyScopeType() {
        override val value: kotlin.String
            get() = "Local"

        override fun toString(): kotlin.String = "Local"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PolicyScopeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
