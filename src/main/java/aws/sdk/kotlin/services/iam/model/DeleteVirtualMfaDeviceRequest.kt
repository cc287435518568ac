/*
 * Carries one optional serial number as an immutable request, and its equality, hash and text form
 * all derive from that single field. Instances come only from Builder.build(), which is reached
 * through the companion invoke or copy, and both apply a caller lambda to the Builder first.
 */
package aws.sdk.kotlin.services.iam.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteVirtualMfaDeviceRequest private constructor(builder: Builder) {
    val serialNumber: kotlin.String? = builder.serialNumber

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteVirtualMfaDeviceRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DeleteVirtualMfaDeviceRequest(")
        append("serialNumber=$serialNumber")
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        var result = serialNumber?.hashCode() ?: 0
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteVirtualMfaDeviceRequest

        if (serialNumber != other.serialNumber) return false

        return true
    }

    /**
     * The lambda defaults to empty, so copy() with no argument returns a new instance that equals
     * this one but is a different object.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteVirtualMfaDeviceRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder @PublishedApi internal constructor() {
        var serialNumber: kotlin.String? = null

        @PublishedApi
        internal constructor(x: DeleteVirtualMfaDeviceRequest) : this() {
            this.serialNumber = x.serialNumber
        }
        @PublishedApi
        internal fun build(): DeleteVirtualMfaDeviceRequest = DeleteVirtualMfaDeviceRequest(this)
        internal fun correctErrors(): Builder = this
    }
}
