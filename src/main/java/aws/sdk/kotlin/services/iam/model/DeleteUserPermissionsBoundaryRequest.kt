/*
 * Holds the name of the user whose permissions boundary is to be removed; invoke applies the
 * caller's block to a new Builder and build reads userName into an immutable request.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of DeleteUserPermissionsBoundary.
 */
public class DeleteUserPermissionsBoundaryRequest private constructor(builder: Builder) {
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUserPermissionsBoundaryRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteUserPermissionsBoundaryRequest = DeleteUserPermissionsBoundaryRequest(this)

        /**
         * Makes no change; a null userName stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
