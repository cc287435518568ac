/*
 * Carries only the marker and maxItems paging values of ListAccountAliases, both optional and
 * built through the companion invoke and Builder.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of ListAccountAliases.
 */
public class ListAccountAliasesRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    /**
     * Kept as given, including zero or negative values; null means unset.
     */
    public val maxItems: kotlin.Int? = builder.maxItems

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAccountAliasesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var maxItems: kotlin.Int? = null

        @PublishedApi
        internal fun build(): ListAccountAliasesRequest = ListAccountAliasesRequest(this)

        /**
         * No change is made.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
