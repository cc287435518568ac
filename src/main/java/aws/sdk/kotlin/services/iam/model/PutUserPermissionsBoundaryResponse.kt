/*
 * Gives an empty result object for PutUserPermissionsBoundary; invoke runs the block on a Builder
 * that has no fields and builds it, so every instance holds nothing.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of PutUserPermissionsBoundary; it carries no members.
 */
public class PutUserPermissionsBoundaryResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutUserPermissionsBoundaryResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): PutUserPermissionsBoundaryResponse = PutUserPermissionsBoundaryResponse(this)

        /**
         * Returns the same builder, since it has no fields to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
