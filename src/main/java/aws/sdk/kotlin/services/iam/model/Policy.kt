/*
 * Holds a managed policy's details as twelve optional read-only values read once from a Builder.
 * invoke runs the caller's block on a fresh Builder and then builds. No field is validated or
 * derived from another.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A managed policy.
 */
public class Policy private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * Counts are plain Int values kept as given, and nothing here checks that they are zero or
     * more.
     */
    public val attachmentCount: kotlin.Int? = builder.attachmentCount
    /**
     * These are Instants from the runtime library, and nothing here checks that createDate comes
     * before updateDate.
     */
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate
    public val defaultVersionId: kotlin.String? = builder.defaultVersionId
    public val description: kotlin.String? = builder.description
    /**
     * Null is kept distinct from false.
     */
    public val isAttachable: kotlin.Boolean? = builder.isAttachable
    public val path: kotlin.String? = builder.path
    public val permissionsBoundaryUsageCount: kotlin.Int? = builder.permissionsBoundaryUsageCount
    public val policyId: kotlin.String? = builder.policyId
    public val policyName: kotlin.String? = builder.policyName
    /**
     * The builder's list reference is kept, so a mutable list changed after build shows the change
     * here.
     */
    public val tags: List<Tag>? = builder.tags
    public val updateDate: aws.smithy.kotlin.runtime.time.Instant? = builder.updateDate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Policy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var attachmentCount: kotlin.Int? = null
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var defaultVersionId: kotlin.String? = null
        public var description: kotlin.String? = null
        public var isAttachable: kotlin.Boolean? = null
        public var path: kotlin.String? = null
        public var permissionsBoundaryUsageCount: kotlin.Int? = null
        public var policyId: kotlin.String? = null
        public var policyName: kotlin.String? = null
        public var tags: List<Tag>? = null
        public var updateDate: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): Policy = Policy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
