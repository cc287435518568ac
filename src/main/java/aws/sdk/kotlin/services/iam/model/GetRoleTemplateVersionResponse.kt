/*
 * Wraps one RoleTemplateVersion result. Invoke fills a fresh Builder with the caller's block, and
 * build copies that one field into the read-only property.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Response of GetRoleTemplateVersion.
 */
public class GetRoleTemplateVersionResponse private constructor(builder: Builder) {
    /**
     * Written with its full package name, which is the same model package this file declares.
     */
    public val roleTemplateVersion: aws.sdk.kotlin.services.iam.model.RoleTemplateVersion? = builder.roleTemplateVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetRoleTemplateVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var roleTemplateVersion: aws.sdk.kotlin.services.iam.model.RoleTemplateVersion? = null

        @PublishedApi
        internal fun build(): GetRoleTemplateVersionResponse = GetRoleTemplateVersionResponse(this)

        /**
         * Returns this, so an unset value stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
