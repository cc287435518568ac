/*
 * Holds one list entry's ARN, creation instant and validUntil instant, copied from a Builder into
 * read-only properties when invoke builds it.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One SAML provider in a list.
 */
public class SamlProviderListEntry private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val createDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createDate
    /**
     * Set independently of createDate: nothing here checks that validUntil comes after createDate,
     * and either may be null.
     */
    public val validUntil: aws.smithy.kotlin.runtime.time.Instant? = builder.validUntil

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SamlProviderListEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var validUntil: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): SamlProviderListEntry = SamlProviderListEntry(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
