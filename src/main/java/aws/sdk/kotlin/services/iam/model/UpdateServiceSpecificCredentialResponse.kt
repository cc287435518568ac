/*
 * Models a response with no fields. Callers obtain one through the companion's invoke, which
 * applies the block to a fresh Builder and builds it. correctErrors leaves the builder as it is.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of UpdateServiceSpecificCredential.
 */
public class UpdateServiceSpecificCredentialResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * Each call creates its own Builder, so state from one block never carries into another
         * response.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateServiceSpecificCredentialResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): UpdateServiceSpecificCredentialResponse = UpdateServiceSpecificCredentialResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
