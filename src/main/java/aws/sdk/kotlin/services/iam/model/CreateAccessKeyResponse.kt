/*
 * Wraps the access key returned on creation in an immutable object; invoke runs the caller's block
 * on a new Builder and build copies accessKey into the response.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateAccessKey.
 */
public class CreateAccessKeyResponse private constructor(builder: Builder) {
    public val accessKey: AccessKey? = builder.accessKey

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAccessKeyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessKey: AccessKey? = null

        @PublishedApi
        internal fun build(): CreateAccessKeyResponse = CreateAccessKeyResponse(this)

        /**
         * Leaves the builder as it is; a missing accessKey stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
