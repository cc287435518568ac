/*
 * A response with no fields. It is created only by the companion's invoke, which runs the block on
 * a new Builder and builds. correctErrors returns that builder untouched.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of UpdateSSHPublicKey; it carries no members.
 */
public class UpdateSshPublicKeyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSshPublicKeyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * build is the only way to reach the private constructor, which ignores the builder
         * because there is nothing to copy.
         */
        @PublishedApi
        internal fun build(): UpdateSshPublicKeyResponse = UpdateSshPublicKeyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
