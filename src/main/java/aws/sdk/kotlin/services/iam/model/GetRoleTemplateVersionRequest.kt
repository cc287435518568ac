/*
 * Holds the template ARN and minor version for GetRoleTemplateVersion, built through the companion
 * invoke and Builder.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of GetRoleTemplateVersion: the template and the minor version to read.
 */
public class GetRoleTemplateVersionRequest private constructor(builder: Builder) {
    public val templateArn: kotlin.String? = builder.templateArn
    /**
     * A boxed Int, so null means unset. No range check is made here, so zero or a negative number
     * is kept as given.
     */
    public val templateMinorVersion: kotlin.Int? = builder.templateMinorVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRoleTemplateVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var templateArn: kotlin.String? = null
        public var templateMinorVersion: kotlin.Int? = null

        @PublishedApi
        internal fun build(): GetRoleTemplateVersionRequest = GetRoleTemplateVersionRequest(this)

        /**
         * Nothing is corrected, so both fields may still be null after build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
