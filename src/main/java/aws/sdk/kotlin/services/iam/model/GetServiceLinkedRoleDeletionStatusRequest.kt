/*
 * Carries the single deletionTaskId of GetServiceLinkedRoleDeletionStatus. The companion invoke
 * builds it from a DSL block on a fresh Builder.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of GetServiceLinkedRoleDeletionStatus.
 */
public class GetServiceLinkedRoleDeletionStatusRequest private constructor(builder: Builder) {
    public val deletionTaskId: kotlin.String? = builder.deletionTaskId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetServiceLinkedRoleDeletionStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deletionTaskId: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetServiceLinkedRoleDeletionStatusRequest = GetServiceLinkedRoleDeletionStatusRequest(this)

        /**
         * Returns this unchanged, so a request built without a task id holds null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
