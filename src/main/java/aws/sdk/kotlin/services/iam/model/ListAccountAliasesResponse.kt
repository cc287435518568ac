/*
 * Holds one page of account aliases as plain strings, plus the marker and truncated values, each
 * read from the Builder once when build runs.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of ListAccountAliases: one page of the account's aliases.
 */
public class ListAccountAliasesResponse private constructor(builder: Builder) {
    /**
     * The same list reference the builder held; duplicates or an empty list are kept as given.
     */
    public val accountAliases: List<kotlin.String>? = builder.accountAliases
    public val marker: kotlin.String? = builder.marker
    public val truncated: kotlin.Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAccountAliasesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountAliases: List<kotlin.String>? = null
        public var marker: kotlin.String? = null
        public var truncated: kotlin.Boolean? = null

        @PublishedApi
        internal fun build(): ListAccountAliasesResponse = ListAccountAliasesResponse(this)

        /**
         * Returns this, so every field may remain null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
