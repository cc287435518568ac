/*
 * Carries one page of account users as read-only values read from a Builder at build time. Nothing
 * ties isTruncated to whether marker is null.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A page of the account's users.
 */
public class ListUsersResponse private constructor(builder: Builder) {
    public val isTruncated: kotlin.Boolean? = builder.isTruncated
    public val marker: kotlin.String? = builder.marker
    /**
     * This is the same list reference the builder held; it is not copied.
     */
    public val users: List<User>? = builder.users

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListUsersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var isTruncated: kotlin.Boolean? = null
        public var marker: kotlin.String? = null
        public var users: List<User>? = null

        @PublishedApi
        internal fun build(): ListUsersResponse = ListUsersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
