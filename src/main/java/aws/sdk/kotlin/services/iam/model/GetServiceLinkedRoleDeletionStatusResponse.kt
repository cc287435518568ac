/*
 * Holds the status of a deletion task and, separately, a failure reason. Both come from the
 * Builder when build runs, and either may be null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of GetServiceLinkedRoleDeletionStatus.
 */
public class GetServiceLinkedRoleDeletionStatusResponse private constructor(builder: Builder) {
    /**
     * Typed as DeletionTaskFailureReasonType and written with its full package name. Nothing here
     * ties its presence to the value of status.
     */
    public val reason: aws.sdk.kotlin.services.iam.model.DeletionTaskFailureReasonType? = builder.reason
    public val status: aws.sdk.kotlin.services.iam.model.DeletionTaskStatusType? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetServiceLinkedRoleDeletionStatusResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var reason: aws.sdk.kotlin.services.iam.model.DeletionTaskFailureReasonType? = null
        public var status: aws.sdk.kotlin.services.iam.model.DeletionTaskStatusType? = null

        @PublishedApi
        internal fun build(): GetServiceLinkedRoleDeletionStatusResponse = GetServiceLinkedRoleDeletionStatusResponse(this)

        /**
         * No correction is made, so both values stay null if unset.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
