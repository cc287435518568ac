/*
 * Models a report job's state as a closed set of singleton objects, plus SdkUnknown for any other
 * string. Each case exposes its wire string through value, and fromValue maps a string back, so
 * fromValue(Completed.value) returns Completed.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * The state of a report job.
 */
public sealed class JobStatusType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("completed") gives
         * SdkUnknown("completed"), which keeps the raw text.
         */
        public fun fromValue(value: kotlin.String): JobStatusType = when (value) {
            "IN_PROGRESS" -> InProgress
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): List<JobStatusType> = values

        /**
         * Built lazily on first use, in alphabetical order, and never includes SdkUnknown.
         */
        private val values: List<JobStatusType> by lazy {
            listOf(
                Completed,
                Failed,
                InProgress,
            )
        }
    }

    public object Completed : JobStatusType() {
        override val value: kotlin.String
            get() = "COMPLETED"

        override fun toString(): kotlin.String = "Completed"
    }

    public object Failed : JobStatusType() {
        override val value: kotlin.String
            get() = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object InProgress : JobStatusType() {
        override val value: kotlin.String
            get() = "IN_PROGRESS"

        override fun toString(): kotlin.String = "InProgress"
    }

    /**
     * Data class equality compares value, so SdkUnknown("COMPLETED") equals another
     * SdkUnknown("COMPLETED") but not Completed.
     */
    public data class SdkUnknown(override val value: kotlin.String) : JobStatusType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
