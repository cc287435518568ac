/*
 * Defines a response type with no fields. The companion's invoke runs the block on a new Builder
 * and then calls build. The Builder's correctErrors makes no changes and returns the same builder.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of UpdateServerCertificate; it carries no members.
 */
public class UpdateServerCertificateResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * Because the Builder has no properties, a block can only run code on it, and every call
         * returns an empty response.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateServerCertificateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): UpdateServerCertificateResponse = UpdateServerCertificateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
