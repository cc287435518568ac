/*
 * Carries the two inputs of PutUserPermissionsBoundary, the boundary and the user name, as
 * read-only properties filled from a Builder through invoke.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of PutUserPermissionsBoundary.
 */
public class PutUserPermissionsBoundaryRequest private constructor(builder: Builder) {
    public val permissionsBoundary: kotlin.String? = builder.permissionsBoundary
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutUserPermissionsBoundaryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var permissionsBoundary: kotlin.String? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): PutUserPermissionsBoundaryRequest = PutUserPermissionsBoundaryRequest(this)

        /**
         * Changes nothing. build does not check that permissionsBoundary or userName were set, so
         * either may be null in the request.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
