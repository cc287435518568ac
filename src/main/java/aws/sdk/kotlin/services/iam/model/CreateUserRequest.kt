/*
 * Gathers the user name, path, permissions boundary and tags for creating a user; invoke runs the
 * caller's block on a new Builder and build copies the four properties into an immutable request.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of CreateUser.
 */
public class CreateUserRequest private constructor(builder: Builder) {
    public val path: kotlin.String? = builder.path
    public val permissionsBoundary: kotlin.String? = builder.permissionsBoundary
    public val tags: List<Tag>? = builder.tags
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateUserRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var path: kotlin.String? = null
        public var permissionsBoundary: kotlin.String? = null
        public var tags: List<Tag>? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateUserRequest = CreateUserRequest(this)

        /**
         * Returns this as is; no property is defaulted, so an unset path or tag list is null
         * rather than empty.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
