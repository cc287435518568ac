package aws.sdk.kotlin.services.iam.model

/**
 * A policy simulation's decision on one action.
 */
public sealed class PolicyEvaluationDecisionType {
    /**
     * The wire strings are camel case, such as "explicitDeny", while toString gives
     * "ExplicitDeny", so compare by value.
     */
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; an unknown string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): PolicyEvaluationDecisionType = when (value) {
            "allowed" -> Allowed
            "explicitDeny" -> ExplicitDeny
            "implicitDeny" -> ImplicitDeny
            else -> SdkUnknown(value)
        }

        /**
         * Returns the shared lazy list, which holds the three known decisions.
         */
        public fun values(): List<PolicyEvaluationDecisionType> = values

        /**
         * The known values in alphabetical order, never SdkUnknown.
         */
        private val values: List<PolicyEvaluationDecisionType> by lazy {
            listOf(
                Allowed,
                ExplicitDeny,
                ImplicitDeny,
            )
        }
    }

    public object Allowed : PolicyEvaluationDecisionType() {
        override val value: kotlin.String
            get() = "allowed"

        override fun toString(): kotlin.String = "Allowed"
    }

    /**
     * Case matters: the input "ExplicitDeny" does not map here and becomes SdkUnknown.
     */
    public object ExplicitDeny : PolicyEvaluationDecisionType() {
        override val value: kotlin.String
            get() = "explicitDeny"

        override fun toString(): kotlin.String = "ExplicitDeny"
    }

    /**
     * A separate object from ExplicitDeny, so code that branches on decisions must handle both
     * deny kinds.
     */
    public object ImplicitDeny : PolicyEvaluationDecisionType() {
        override val value: kotlin.String
            get() = "implicitDeny"

        override fun toString(): kotlin.String = "ImplicitDeny"
    }

    /**
     * Holds a value that this version does not know; two with the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PolicyEvaluationDecisionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
