/*
 * Holds a role's identity, trust document, dates, limits, boundary, last-use record and tags as
 * read-only properties. invoke is the only way to make one: it creates a Builder and runs the
 * caller's block on it. build then passes the builder to the private constructor, which reads each
 * field once. Nested values such as roleLastUsed are objects made by their own invoke before they
 * are assigned.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A role: an identity with its trust policy, which callers assume.
 */
public class Role private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val assumeRolePolicyDocument: kotlin.String? = builder.assumeRolePolicyDocument
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate
    public val description: kotlin.String? = builder.description
    public val maxSessionDuration: kotlin.Int? = builder.maxSessionDuration
    public val path: kotlin.String? = builder.path
    public val permissionsBoundary: aws.sdk.kotlin.services.iam.model.AttachedPermissionsBoundary? = builder.permissionsBoundary
    public val roleId: kotlin.String? = builder.roleId
    public val roleLastUsed: aws.sdk.kotlin.services.iam.model.RoleLastUsed? = builder.roleLastUsed
    public val roleName: kotlin.String? = builder.roleName
    /**
     * The list is stored by reference, not copied, so a MutableList given to the builder and
     * changed later also changes what this property shows.
     */
    public val tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Role = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var assumeRolePolicyDocument: kotlin.String? = null
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var maxSessionDuration: kotlin.Int? = null
        public var path: kotlin.String? = null
        public var permissionsBoundary: aws.sdk.kotlin.services.iam.model.AttachedPermissionsBoundary? = null
        public var roleId: kotlin.String? = null
        public var roleLastUsed: aws.sdk.kotlin.services.iam.model.RoleLastUsed? = null
        public var roleName: kotlin.String? = null
        public var tags: List<aws.sdk.kotlin.services.iam.model.Tag>? = null

        @PublishedApi
        internal fun build(): Role = Role(this)

        /**
         * Returns the builder unchanged; build checks no field, so a Role may lack even arn or
         * roleName.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
