/*
 * Pairs a boundary policy's ARN with its attachment type. The companion invoke applies the
 * caller's block to a fresh Builder, and the private constructor copies both nullable values once,
 * leaving the object read-only.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The permissions boundary attached to a user or role.
 */
public class AttachedPermissionsBoundary private constructor(builder: Builder) {
    public val permissionsBoundaryArn: kotlin.String? = builder.permissionsBoundaryArn
    public val permissionsBoundaryType: aws.sdk.kotlin.services.iam.model.PermissionsBoundaryAttachmentType? = builder.permissionsBoundaryType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AttachedPermissionsBoundary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var permissionsBoundaryArn: kotlin.String? = null
        public var permissionsBoundaryType: aws.sdk.kotlin.services.iam.model.PermissionsBoundaryAttachmentType? = null

        @PublishedApi
        internal fun build(): AttachedPermissionsBoundary = AttachedPermissionsBoundary(this)

        /**
         * Returns the builder as it is: neither field is required, so both may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
