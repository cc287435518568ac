/*
 * Describes an instance profile: its ARN, id, name, path, creation time, and the roles and tags
 * linked to it. Instances come from the companion invoke, which runs the caller's block on a new
 * Builder and builds right away. Each property is read from the builder exactly once.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An instance profile.
 */
public class InstanceProfile private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate
    public val instanceProfileId: kotlin.String? = builder.instanceProfileId
    public val instanceProfileName: kotlin.String? = builder.instanceProfileName
    public val path: kotlin.String? = builder.path
    /**
     * Holds the builder's list reference itself, not a copy, so a null list and an empty list stay
     * distinct.
     */
    public val roles: List<Role>? = builder.roles
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceProfile = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var instanceProfileId: kotlin.String? = null
        public var instanceProfileName: kotlin.String? = null
        public var path: kotlin.String? = null
        public var roles: List<Role>? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): InstanceProfile = InstanceProfile(this)

        /**
         * Returns the builder unchanged, so any field may be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
