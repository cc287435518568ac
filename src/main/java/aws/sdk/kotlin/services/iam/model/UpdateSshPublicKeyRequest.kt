/*
 * Carries the three optional inputs of the SSH public key update. A block sets them on a Builder,
 * then the private constructor reads each builder value once into a read-only property. Changing
 * the builder after build does not alter the request already built.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request of UpdateSSHPublicKey.
 */
public class UpdateSshPublicKeyRequest private constructor(builder: Builder) {
    public val sshPublicKeyId: kotlin.String? = builder.sshPublicKeyId
    public val status: aws.sdk.kotlin.services.iam.model.StatusType? = builder.status
    public val userName: kotlin.String? = builder.userName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSshPublicKeyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sshPublicKeyId: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.iam.model.StatusType? = null
        public var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateSshPublicKeyRequest = UpdateSshPublicKeyRequest(this)

        /**
         * Fills in no defaults: any field the block never assigns stays null in the built request.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
