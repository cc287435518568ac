/*
 * Converts IAM state strings to and from a closed set of singleton cases, with SdkUnknown holding
 * any string that is not recognised, so parsing never fails. fromValue maps a string to a case,
 * each case's value gives the string back, and values lists the known singletons.
 */
package aws.sdk.kotlin.services.iam.model

public sealed class StateType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "accepted" yields SdkUnknown("accepted"), whose
         * value returns "accepted" unchanged.
         */
        public fun fromValue(value: kotlin.String): StateType = when (value) {
            "PENDING_APPROVAL" -> PendingApproval
            "ACCEPTED" -> Accepted
            "FINALIZED" -> Finalized
            "EXPIRED" -> Expired
            "REJECTED" -> Rejected
            "ASSIGNED" -> Assigned
            "UNASSIGNED" -> Unassigned
            else -> SdkUnknown(value)
        }

        public fun values(): List<StateType> = values

        /**
         * Holds only the seven named singletons, in alphabetical order, never SdkUnknown; lazy
         * defers building the list until its first use.
         */
        private val values: List<StateType> by lazy {
            listOf(
                Accepted,
                Assigned,
                Expired,
                Finalized,
                PendingApproval,
                Rejected,
                Unassigned,
            )
        }
    }

    public object Accepted : StateType() {
        override val value: kotlin.String
            get() = "ACCEPTED"

        /**
         * Returns the case name, which differs from value: Accepted prints "Accepted" while value
         * is "ACCEPTED".
         */
        override fun toString(): kotlin.String = "Accepted"
    }

    public object Assigned : StateType() {
        override val value: kotlin.String
            get() = "ASSIGNED"

        override fun toString(): kotlin.String = "Assigned"
    }

    public object Expired : StateType() {
        override val value: kotlin.String
            get() = "EXPIRED"

        override fun toString(): kotlin.String = "Expired"
    }

    public object Finalized : StateType() {
        override val value: kotlin.String
            get() = "FINALIZED"

        override fun toString(): kotlin.String = "Finalized"
    }

    public object PendingApproval : StateType() {
        override val value: kotlin.String
            get() = "PENDING_APPROVAL"

        override fun toString(): kotlin.String = "PendingApproval"
    }

    public object Rejected : StateType() {
        override val value: kotlin.String
            get() = "REJECTED"

        override fun toString(): kotlin.String = "Rejected"
    }

    public object Unassigned : StateType() {
        override val value: kotlin.String
            get() = "UNASSIGNED"

        override fun toString(): kotlin.String = "Unassigned"
    }

    /**
     * Being a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : StateType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
