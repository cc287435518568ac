/*
 * Describes a user together with its group names, attached managed policies and inline policy
 * details. All ten fields are optional. A block fills a Builder, and the private constructor
 * copies each value into a read-only property. The constructor assigns list fields by reference,
 * so the built object shares the lists the builder held.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A user with its groups and policies, as the account authorization details list it.
 */
public class UserDetail private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * Managed policies are AttachedPolicy objects, each of which can carry a name and an ARN.
     */
    public val attachedManagedPolicies: List<aws.sdk.kotlin.services.iam.model.AttachedPolicy>? = builder.attachedManagedPolicies
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate
    /**
     * Holds plain strings, not group objects, so callers receive group names or identifiers
     * exactly as given.
     */
    public val groupList: List<kotlin.String>? = builder.groupList
    public val path: kotlin.String? = builder.path
    public val permissionsBoundary: aws.sdk.kotlin.services.iam.model.AttachedPermissionsBoundary? = builder.permissionsBoundary
    public val tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = builder.tags
    public val userId: kotlin.String? = builder.userId
    public val userName: kotlin.String? = builder.userName
    /**
     * Unlike attachedManagedPolicies, these entries are PolicyDetail objects, a different type.
     */
    public val userPolicyList: List<aws.sdk.kotlin.services.iam.model.PolicyDetail>? = builder.userPolicyList

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UserDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var attachedManagedPolicies: List<aws.sdk.kotlin.services.iam.model.AttachedPolicy>? = null
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * A null list and an empty list stay distinct; neither is replaced by the other.
         */
        public var groupList: List<kotlin.String>? = null
        public var path: kotlin.String? = null
        public var permissionsBoundary: aws.sdk.kotlin.services.iam.model.AttachedPermissionsBoundary? = null
        public var tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = null
        public var userId: kotlin.String? = null
        public var userName: kotlin.String? = null
        public var userPolicyList: List<aws.sdk.kotlin.services.iam.model.PolicyDetail>? = null

        @PublishedApi
        internal fun build(): UserDetail = UserDetail(this)

        /**
         * Does not turn null lists into empty ones or set any other field; it only returns this
         * builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
