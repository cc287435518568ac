package aws.sdk.kotlin.services.iam.model

/**
 * The state of a credential report's generation.
 */
public sealed class ReportStateType {
    /**
     * The wire string, in upper case; toString gives the object name instead, so Inprogress sends
     * "INPROGRESS" and prints "Inprogress".
     */
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; an unknown string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ReportStateType = when (value) {
            "STARTED" -> Started
            "INPROGRESS" -> Inprogress
            "COMPLETE" -> Complete
            else -> SdkUnknown(value)
        }

        public fun values(): List<ReportStateType> = values

        /**
         * The known values in alphabetical order, never SdkUnknown.
         */
        private val values: List<ReportStateType> by lazy {
            // Built once, on the first values() call. The order is by name, not the STARTED,
            // INPROGRESS, COMPLETE order that fromValue tests.
            listOf(
                Complete,
                Inprogress,
                Started,
            )
        }
    }

    public object Complete : ReportStateType() {
        override val value: kotlin.String
            get() = "COMPLETE"

        override fun toString(): kotlin.String = "Complete"
    }

    public object Inprogress : ReportStateType() {
        override val value: kotlin.String
            get() = "INPROGRESS"

        override fun toString(): kotlin.String = "Inprogress"
    }

    public object Started : ReportStateType() {
        override val value: kotlin.String
            get() = "STARTED"

        override fun toString(): kotlin.String = "Started"
    }

    /**
     * Holds a value that this version does not know; two with the same string compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ReportStateType() {
        /**
         * Prints the raw text without quotes, so SdkUnknown("X") prints SdkUnknown(X).
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
