/*
 * Maps four deletion task status strings to singleton objects and back, keeping any other string
 * in SdkUnknown; each object's value is the exact string fromValue matches, so fromValue(x.value)
 * returns x for every known object.
 */
package aws.sdk.kotlin.services.iam.model

/**
 * Where a service-linked role's deletion task stands.
 */
public sealed class DeletionTaskStatusType {
    /**
     * Upper-case wire string such as "IN_PROGRESS"; toString gives the object name instead, for
     * example "InProgress".
     */
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive; any other string is kept in SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): DeletionTaskStatusType = when (value) {
            "FAILED" -> Failed
            "IN_PROGRESS" -> InProgress
            "NOT_STARTED" -> NotStarted
            "SUCCEEDED" -> Succeeded
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same lazily built list on every call, holding the four known statuses in the
         * order shown and never SdkUnknown.
         */
        public fun values(): List<DeletionTaskStatusType> = values

        private val values: List<DeletionTaskStatusType> by lazy {
            listOf(
                Failed,
                InProgress,
                NotStarted,
                Succeeded,
            )
        }
    }

    public object Failed : DeletionTaskStatusType() {
        override val value: kotlin.String
            get() = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object InProgress : DeletionTaskStatusType() {
        override val value: kotlin.String
            get() = "IN_PROGRESS"

        override fun toString(): kotlin.String = "InProgress"
    }

    public object NotStarted : DeletionTaskStatusType() {
        override val value: kotlin.String
            get() = "NOT_STARTED"

        override fun toString(): kotlin.String = "NotStarted"
    }

    public object Succeeded : DeletionTaskStatusType() {
        override val value: kotlin.String
            get() = "SUCCEEDED"

        override fun toString(): kotlin.String = "Succeeded"
    }

    /**
     * A data class, so SdkUnknown("X") equals any other SdkUnknown("X"); fromValue("in_progress")
     * lands here because matching is case-sensitive.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DeletionTaskStatusType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
