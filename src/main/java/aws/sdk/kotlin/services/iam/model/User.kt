/*
 * Describes one account user with eight optional fields. A block sets them on a Builder, and the
 * private constructor copies each value into a read-only property of the same name. Fields the
 * block never assigns stay null. tags keeps the very list object the builder held.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A user of the account.
 */
public class User private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * Both timestamps use the runtime's Instant type rather than text, so any parsing happens
     * before they reach the builder.
     */
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate
    /**
     * Nullable and separate from createDate; null can simply mean the block never set it.
     */
    public val passwordLastUsed: aws.smithy.kotlin.runtime.time.Instant? = builder.passwordLastUsed
    public val path: kotlin.String? = builder.path
    /**
     * Points to an AttachedPermissionsBoundary object rather than to a plain ARN string.
     */
    public val permissionsBoundary: aws.sdk.kotlin.services.iam.model.AttachedPermissionsBoundary? = builder.permissionsBoundary
    public val tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = builder.tags
    public val userId: kotlin.String? = builder.userId
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): User = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var passwordLastUsed: aws.smithy.kotlin.runtime.time.Instant? = null
        public var path: kotlin.String? = null
        public var permissionsBoundary: aws.sdk.kotlin.services.iam.model.AttachedPermissionsBoundary? = null
        /**
         * The list reference is shared with the built User: mutating the underlying list after
         * build also changes user.tags.
         */
        public var tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = null
        public var userId: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): User = User(this)

        /**
         * Makes no changes to any field; it returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
